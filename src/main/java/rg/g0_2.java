package rg;

/** A school as the editors know it: X is the URL of the school's server. */
public final class g0_2 {
    public final String X;

    public g0_2(String url) {
        this.X = url;
    }
}
