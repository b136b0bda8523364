/*
 * One registration record of a module: ModuleDefinition creates it with its key, mode and builder,
 * and bind then appends further keys in call order.
 */
package modules;

import functions.Invokable;

import java.util.ArrayList;
import java.util.List;

/**
 * One declared value of a module: its key (a class name or a chosen name), the further keys it
 * is bound to, whether it is built once (single) or on every lookup (factory), and the function
 * that builds it from the lookup scope.
 */
public final class Definition {
    public final String key;
    /**
     * A mutable list, so bind can add keys after construction; duplicates are not filtered.
     */
    public final List<String> secondaryKeys = new ArrayList<>();
    public final boolean single;
    public final Invokable builder;

    public Definition(String key, boolean single, Invokable builder) {
        this.key = key;
        this.single = single;
        this.builder = builder;
    }

    /** Makes the value reachable under one more key, e.g. a supertype's name. */
    public Definition bind(String otherKey) {
        secondaryKeys.add(otherKey);
        // Returns this, so binds can be chained onto the result of single or factory.
        return this;
    }
}
