/*
 * canBeSaved tests the value against a set list of types with Class.isInstance, so subclasses and
 * implementations of each listed type are accepted too.
 */
package saveable;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

/** Decides which values can be kept in saved instance state: those a Bundle can store. */
public final class SaveableRegistry {
    private static final Class<?>[] ACCEPTED = {
        Serializable.class, Parcelable.class, CharSequence.class, SparseArray.class, Binder.class, Size.class, SizeF.class
    };

    /** True for null and for values a Bundle can store. */
    public boolean canBeSaved(Object value) {
        if (value == null) {
            return true;
        }
        // For example Integer, String and ArrayList pass as Serializable, while a plain new
        // Object() matches no entry and gives false.
        for (Class<?> type : ACCEPTED) {
            if (type.isInstance(value)) {
                return true;
            }
        }
        return false;
    }
}
