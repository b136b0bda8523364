/*
 * Wraps Paths.get, which throws InvalidPathException when the string cannot form a path.
 */
package app.io;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathFactory {
    private PathFactory() {
    }

    /** The file-system path the string names (not checked for existence). */
    public static Path fromString(String path) {
        return Paths.get(path);
    }
}
