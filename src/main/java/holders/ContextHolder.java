/*
 * Adds nothing to storage.ContextHolder; the context passes straight to its constructor.
 */
package holders;

import android.content.Context;

/** {@link storage.ContextHolder} under the name KindValueProvider takes. */
public class ContextHolder extends storage.ContextHolder {
    public ContextHolder(Context context) {
        super(context);
    }
}
