// Stand-in for Google Play services' BaseGmsClient: keeps the service
// interface it is given once connected.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class BaseGmsClient {
    private IInterface service;

    protected void setService(IInterface service) {
        this.service = service;
    }

    /** The connected service; throws IllegalStateException before the client is connected. */
    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
