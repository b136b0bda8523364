// Stand-in for androidx.compose.ui.platform's Android composition locals LocalContext and LocalView; plain version, Compose is not rebuilt.
package androidx.compose.ui.platform;

import composition.CompositionState;
import functions.ValueProvider;

public final class AndroidCompositionLocals_androidKt {
    /** The Context of the composition; a composition must provide it. */
    public static final CompositionState LocalContext = new CompositionState(notProvided("LocalContext"));

    /** The View hosting the composition; a composition must provide it. */
    public static final CompositionState LocalView = new CompositionState(notProvided("LocalView"));

    private AndroidCompositionLocals_androidKt() {
    }

    private static ValueProvider notProvided(String name) {
        return new ValueProvider() {
            @Override
            public Object produce() {
                throw new IllegalStateException("CompositionLocal " + name + " not present");
            }
        };
    }
}
