/*
 * Collects definitions in declaration order. single and factory differ only in the flag they set,
 * and both return the new definition so that callers can bind more keys.
 */
package modules;

import functions.Invokable;

import java.util.ArrayList;
import java.util.List;

/** A module: the definitions a container loads together. */
public final class ModuleDefinition {
    /**
     * Declaring the same key twice gives two entries; nothing here resolves the clash.
     */
    public final List<Definition> definitions = new ArrayList<>();

    /** Declares a value built once, on first lookup, then shared. */
    public Definition single(String key, Invokable builder) {
        Definition definition = new Definition(key, true, builder);
        definitions.add(definition);
        return definition;
    }

    /** Declares a value built anew on every lookup. */
    public Definition factory(String key, Invokable builder) {
        Definition definition = new Definition(key, false, builder);
        definitions.add(definition);
        return definition;
    }
}
