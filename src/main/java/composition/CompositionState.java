/*
 * Serves as an identity key for composer lookups and owns the factory used when no value is
 * provided.
 */
package composition;

import functions.ValueProvider;

/**
 * Plain stand-in for a composition local: a key whose value a composition provides to the content
 * below it. Where nothing provides one, reading it gives what its default factory produces.
 */
public final class CompositionState {
    private final ValueProvider defaultFactory;

    public CompositionState(ValueProvider defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /**
     * The value read when no composition provides one.
     */
    public Object getDefaultValue() {
        // The factory runs on every call and nothing is cached, so a factory that builds new
        // objects gives a fresh default on each read.
        return defaultFactory.produce();
    }
}
