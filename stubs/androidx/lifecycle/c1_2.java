// Stand-in for androidx.lifecycle's ViewModelProvider (obfuscated name c1_2)
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Gives the view models of a store, creating each through the factory on first request. */
public class c1_2 {
    private static final String KEY_PREFIX = "androidx.lifecycle.ViewModelProvider.DefaultKey:";

    private final ViewModelStore store;
    private final b1_2 factory;
    private final CreationExtras extras;

    public c1_2(ViewModelStore store, b1_2 factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The model of modelClass kept in the store, created and kept there when absent. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = KEY_PREFIX + modelClass.getName();
        synchronized (store) {
            ViewModel existing = store.get(key);
            if (modelClass.isInstance(existing)) {
                return modelClass.cast(existing);
            }
            T created = factory.c(modelClass, extras);
            store.put(key, created);
            return created;
        }
    }
}
