/*
 * Abstract ProcessHandler base that keeps a fixed callback for subclasses to invoke and a public,
 * mutable lastTime value.
 */
package dispatch;

import base.ProcessHandler;

import callbacks.Callback;

public abstract class BaseHandler implements ProcessHandler {
    public final Callback callback;
    public long lastTime;
    public BaseHandler(Callback callback) {
        this.callback = callback;
    }
}
