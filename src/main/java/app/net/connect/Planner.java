package app.net.connect;

import java.io.IOException;

/**
 * Gives the plans to try, one route at a time.
 */
public interface Planner {
    /** The next plan; throws IOException when no route is left. */
    ConnectPlan plan() throws IOException;

    /** Whether another plan can be made after failed (null when no connection was made). */
    boolean hasNext(Connection failed);
}
