/*
 * Maps each LazyMode to the Kotlin LazyThreadSafetyMode of the same name, which LazyValue hands to
 * its superclass constructor.
 */
package lazyinit;

import kotlin.LazyThreadSafetyMode;

/** How a lazy value guards its first computation; each maps to Kotlin's mode of that name. */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode threadSafety;

    LazyMode(LazyThreadSafetyMode threadSafety) {
        this.threadSafety = threadSafety;
    }
}
