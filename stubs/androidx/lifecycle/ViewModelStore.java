// Stand-in for androidx.lifecycle's ViewModelStore
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The view models of one owner, by key; clearing the store clears every model in it. */
public class ViewModelStore {
    private final Map<String, ViewModel> models = new LinkedHashMap<>();

    /** Keeps model under key; a different model kept there before is cleared. */
    public final synchronized void put(String key, ViewModel model) {
        ViewModel previous = models.put(key, model);
        // Unlike the library, putting the same model again here does not clear it.
        if (previous != null && previous != model) {
            previous.clear();
        }
    }

    public final synchronized ViewModel get(String key) {
        return models.get(key);
    }

    public final void clear() {
        List<ViewModel> all;
        synchronized (this) {
            all = new ArrayList<>(models.values());
            models.clear();
        }
        for (ViewModel model : all) {
            model.clear();
        }
    }
}
