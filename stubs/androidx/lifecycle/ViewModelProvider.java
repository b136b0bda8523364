// Stand-in for androidx.lifecycle's ViewModelProvider and ViewModelProvider.Factory
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Gives the view models of a store, creating each through the factory on first request. */
public class ViewModelProvider {
    private static final String KEY_PREFIX = "androidx.lifecycle.ViewModelProvider.DefaultKey:";

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The model of modelClass kept in the store, created and kept there when absent. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // The library keys by canonical name and rejects local and anonymous classes; this stub
        // uses getName and accepts them.
        String key = KEY_PREFIX + modelClass.getName();
        synchronized (store) {
            ViewModel existing = store.get(key);
            if (modelClass.isInstance(existing)) {
                return modelClass.cast(existing);
            }
            T created = factory.create(modelClass, extras);
            store.put(key, created);
            return created;
        }
    }

    /** Creates the view models of a provider. */
    public interface Factory {
        /** A new view model of modelClass, built with the given extras. */
        <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
    }
}
