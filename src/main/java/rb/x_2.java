package rb;

import dataload.DataLoadState;
import loadstate.LoadResults;

/** Load-state helpers under the names the task code calls. */
public final class x_2 {
    private x_2() {
    }

    /** {@link LoadResults#dataOrNull} of a data load state. */
    public static Object c(DataLoadState state) {
        return LoadResults.dataOrNull(state);
    }
}
