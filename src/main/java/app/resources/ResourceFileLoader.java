/*
 * Opens a classpath resource relative to this class. When the resource is missing, it logs a
 * warning and returns null instead of throwing, so callers must check for null.
 */
package app.resources;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import loader.ResourceLoader;

public final class ResourceFileLoader implements ResourceLoader {
    public static final Logger LOGGER = Logger.getLogger(ResourceFileLoader.class.getName());

    @Override
    public final InputStream open(String path) {
        // A path without a leading slash is resolved against this class's package, app.resources.
        // A path with one is resolved from the classpath root.
        InputStream resourceAsStream = ResourceFileLoader.class.getResourceAsStream(path);
        if (resourceAsStream == null) {
            Level level = Level.WARNING;
            String message = "File " + path + " not found";
            LOGGER.log(level, message);
        }
        return resourceAsStream;
    }
}
