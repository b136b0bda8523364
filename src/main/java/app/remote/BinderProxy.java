/*
 * Base class for binder client proxies. obtainData starts a parcel that carries the descriptor
 * token, and send then runs the transaction and recycles both parcels. Calls must come in that
 * order, and data must not be used after send.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends transactions to a remote binder under an interface descriptor.
 */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A new parcel that already holds the interface token. */
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Runs transaction code with data and recycles it; an exception the remote side reports is
     * rethrown, and a failed transaction throws IllegalStateException.
     */
    public void send(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so it waits for the reply.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("Remote call " + code + " failed", e);
        } finally {
            // Recycled even when transact throws, so data is gone after send in every case.
            data.recycle();
            reply.recycle();
        }
    }
}
