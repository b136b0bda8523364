/*
 * Serves one definition's values to scopes, building anew or reusing a kept value depending on
 * definition.single.
 */
package injection;

import modules.Definition;

/** Builds the value of one definition; a single definition keeps the first value it built. */
public final class InstanceFactory {
    public final Definition definition;
    private Object value;
    private boolean built;

    public InstanceFactory(Definition definition) {
        this.definition = definition;
    }

    public synchronized Object get(Scope scope) {
        if (!definition.single) {
            return definition.builder.invoke(scope);
        }
        // The lock stops two threads from both building a single value. Using the built flag
        // rather than a null check means a null result is kept too. A builder that throws leaves
        // built false, so the next get tries again.
        if (!built) {
            value = definition.builder.invoke(scope);
            built = true;
        }
        return value;
    }
}
