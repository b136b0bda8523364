/*
 * Keeps a collection of use cases, stored as passed and not copied.
 */
package app.group;

import app.core.UseCase;

import java.util.Collection;

public final class UseCaseGroup {
    public final Collection<UseCase> useCases;

    public UseCaseGroup(Collection<UseCase> useCases) {
        this.useCases = useCases;
    }
}
