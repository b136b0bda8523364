package app.savestate;

/**
 * Turns a value into something that can be kept across recreation, and back.
 */
public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
