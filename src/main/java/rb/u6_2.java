package rb;

import a4.c_2;
import bj.f0_2;
import bj.v_2;
import ni.f_2;

/** Today's date. */
public final class u6_2 {
    private u6_2() {
    }

    /** Today's date in the system's default time zone. */
    public static v_2 a() {
        return c_2.n(f_2.a.c(), f0_2.a()).a();
    }
}
