package loader;

import java.io.InputStream;

/** Opens packaged resources by path. */
public interface ResourceLoader {
    /** A stream of the resource at path, or null when there is none. */
    InputStream open(String path);
}
