/*
 * SpecFactory produces the format on the first read of lazyFormat, and every later read reuses
 * that result.
 */
package dateformat;

import kotlin.Lazy;
import kotlin.LazyKt;
import ui.compose.SpecFactory;

/** The ISO date format (year-month-day), built once on first use. */
public final class DateFormatHolder {
    public static final Lazy lazyFormat = LazyKt.lazy(() -> new SpecFactory(3).produce());

    private DateFormatHolder() {
    }
}
