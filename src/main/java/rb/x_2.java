package rb;

import dataload.DataLoadState;

/** Load-state helpers under the names the task code calls. */
public final class x_2 {
    private x_2() {
    }

    /** The loaded data of state; null for a null state, while loading, or after a failure. */
    public static Object c(DataLoadState state) {
        return state != null ? state.getDataOrNull() : null;
    }
}
