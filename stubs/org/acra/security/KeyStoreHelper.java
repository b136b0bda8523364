// Stand-in for org.acra.security's KeyStoreHelper
package org.acra.security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

/** Gives the key store that ACRA's HTTPS sender trusts. */
public final class KeyStoreHelper {
    private KeyStoreHelper() {
    }

    /** A new, empty key store of the platform's default type. */
    public static KeyStore emptyKeyStore() {
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            return store;
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("No key store of type " + KeyStore.getDefaultType(), e);
        }
    }
}
