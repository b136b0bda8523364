/*
 * Extends the Play services BaseGmsClient. onConnected wraps the bound binder in a
 * RemoteServiceProxy that uses this client's descriptor and passes it to setService.
 */
package app.remote;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A client of a remote service; once connected its service is a {@link RemoteServiceProxy}.
 */
public class RemoteClient extends BaseGmsClient {
    public final String descriptor;

    public RemoteClient(String descriptor) {
        this.descriptor = descriptor;
    }

    /** Called with the service's binder once bound. */
    public void onConnected(IBinder binder) {
        setService(new RemoteServiceProxy(binder, descriptor));
    }
}
