/*
 * BinderProxy that also satisfies IInterface; asBinder returns the same remote binder that every
 * transaction goes through.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client-side interface of a connected remote service.
 */
public class RemoteServiceProxy extends BinderProxy implements IInterface {
    public RemoteServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
