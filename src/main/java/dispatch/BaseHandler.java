package dispatch;

import base.ProcessHandler;

import callbacks.Callback;

/**
 * Subclasses share the callback given at construction; lastTime starts at zero.
 */
public abstract class BaseHandler implements ProcessHandler {
    public final Callback scope;
    public long lastTime;
    public BaseHandler(Callback scope) {
        this.scope = scope;
    }
}
