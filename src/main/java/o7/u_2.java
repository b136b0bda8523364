package o7;

import kotlinx.coroutines.CoroutineScope;

/**
 * An open database: a is the scope its work runs in, e how it reaches its data. k() marks it
 * closed.
 */
public class u_2 {
    public final CoroutineScope a;
    public final d5.e_2 e;
    private volatile boolean open = true;

    public u_2(CoroutineScope scope, d5.e_2 connections) {
        this.a = scope;
        this.e = connections;
    }

    public void k() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
