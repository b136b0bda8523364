/*
 * Keeps the scope a definition was made in beside a provider for the root scope; currentScope asks
 * the provider on every call, so its result may differ from scope.
 */
package app.di;

import injection.Scope;

import provider.ValueProvider;

/**
 * A definition of the root scope: the scope it was made in and the provider that reads the
 * current root scope again when asked.
 */
public final class ScopedDefinition {
    public final Scope scope;
    public final ValueProvider scopeProvider;

    public ScopedDefinition(Scope scope, ValueProvider scopeProvider) {
        this.scope = scope;
        this.scopeProvider = scopeProvider;
    }

    /** The root scope of the started container now; throws when none is started. */
    public Scope currentScope() {
        return (Scope) scopeProvider.create();
    }
}
