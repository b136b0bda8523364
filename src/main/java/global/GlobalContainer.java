/*
 * One static volatile slot for the started container, written by AppStarter under its lock and
 * readable from any thread.
 */
package global;

import container.AppContainer;

/** The started dependency container of the process, null before the start and after the stop. */
public final class GlobalContainer {
    public static volatile AppContainer current;

    private GlobalContainer() {
    }
}
