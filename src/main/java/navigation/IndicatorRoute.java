/*
 * A value-equal route keyed by indicatorId, so equal ids compare equal and hash alike.
 */
package navigation;

import java.util.Objects;

/** The route of one indicator's screen. */
public final class IndicatorRoute {
    public final String indicatorId;

    public IndicatorRoute(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two routes with null ids equal.
        return other instanceof IndicatorRoute && Objects.equals(((IndicatorRoute) other).indicatorId, indicatorId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals.
        return Objects.hashCode(indicatorId);
    }
}
