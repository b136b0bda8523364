/*
 * Starts and stops the one process-wide container, with GlobalContainer.current as the shared
 * state. start publishes a new container before the declaration runs, so the declaration can
 * already reach it; stop closes and clears it. Both lock on GlobalContainer.class, so they never
 * interleave.
 */
package injection;

import functions.Invokable;

import global.GlobalContainer;

/**
 * Starts the process's dependency container: the new container becomes GlobalContainer.current,
 * then the declaration (for the app, LambdaDispatcher case 11) loads its modules into it.
 */
public final class AppStarter {
    public final Container container = new Container();
    /** Whether modules loaded by the declaration may replace definitions already loaded. */
    public boolean allowOverride = true;

    /** IllegalStateException when a container is already started and not stopped. */
    public static AppStarter start(Invokable declaration) {
        synchronized (GlobalContainer.class) {
            if (GlobalContainer.current != null) {
                throw new IllegalStateException("A container has already been started");
            }
            AppStarter starter = new AppStarter();
            GlobalContainer.current = starter.container;
            try {
                declaration.invoke(starter);
            } catch (RuntimeException | Error e) {
                GlobalContainer.current = null;
                throw e;
            }
            return starter;
        }
    }

    /** Closes the started container, if any, and clears GlobalContainer.current. */
    public static void stop() {
        synchronized (GlobalContainer.class) {
            if (GlobalContainer.current != null) {
                // close runs while the container is still current; the slot is cleared only
                // afterwards.
                GlobalContainer.current.close();
                GlobalContainer.current = null;
            }
        }
    }
}
