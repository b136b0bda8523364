/*
 * Immutable flow step whose only state is its key string.
 */
package app.model;

/** One step of a flow, named by its key. */
public final class Step {
    public final String key;

    public Step(String key) {
        this.key = key;
    }
}
