/*
 * SpecFactory produces the format on the first read of lazyFormat, and by default lazy locking
 * that happens once, even across threads.
 */
package dateformat;

import kotlin.Lazy;
import kotlin.LazyKt;
import ui.compose.SpecFactory;

/** The ISO time format (hour:minute with optional seconds and fraction), built once on first use. */
public final class TimeFormatHolder {
    public static final Lazy lazyFormat = LazyKt.lazy(() -> new SpecFactory(6).produce());

    private TimeFormatHolder() {
    }
}
