/*
 * SemanticsConfig implements set, keeping each value in a map by key.
 */
package semantics;

/**
 * Takes the semantics properties a node declares, each stored under its key.
 */
public interface PropertyReceiver {
    void set(SemanticsKey key, Object value);
}
