/*
 * Immutable screen state for a class and its members, with a bit-mask copy helper and value
 * equality.
 */
package classtasks;

import java.util.Objects;

import loading.LoadResult;

/** What the class screen shows: the loaded class and its loaded member list. */
public final class ClassState {
    public final LoadResult classResult;
    public final LoadResult members;

    public ClassState(LoadResult classResult, LoadResult members) {
        this.classResult = classResult;
        this.members = members;
    }

    /**
     * A copy with the given fields; bit 1 of keep keeps the state's classResult, bit 2 its
     * members, instead of the given ones.
     */
    public static ClassState copyWith(ClassState state, LoadResult classResult, LoadResult members, int keep) {
        // e.g. keep 3 ignores both arguments and returns a copy equal to state, while keep 0 uses
        // both arguments, nulls included.
        return new ClassState((keep & 1) != 0 ? state.classResult : classResult, (keep & 2) != 0 ? state.members : members);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassState)) {
            return false;
        }
        ClassState that = (ClassState) other;
        // Objects.equals treats two nulls as equal, so states with missing results can still
        // match.
        return Objects.equals(classResult, that.classResult) && Objects.equals(members, that.members);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal states hash alike.
        return Objects.hash(classResult, members);
    }
}
