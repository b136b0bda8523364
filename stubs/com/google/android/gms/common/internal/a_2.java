// Stand-in for Google Play services' base client (obfuscated name a_2): keeps the service
// interface it is given once connected.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class a_2 {
    private IInterface service;

    protected void setService(IInterface service) {
        this.service = service;
    }

    /** The connected service; throws IllegalStateException before the client is connected. */
    public IInterface q() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
