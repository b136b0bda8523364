package d5;

/** How a database reaches its data: g is its connection pool, h its open helper (null when none). */
public class e_2 {
    public final Object g;
    public final Object h;

    public e_2(q7.b_2 pool, a8.f_2 openHelper) {
        this.g = pool;
        this.h = openHelper;
    }
}
