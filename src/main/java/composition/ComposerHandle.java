/*
 * Resolves composition-local values through a chain of composers and tracks group nesting on a
 * stack. A value provided here shadows any value from the parent. A lookup climbs the parents and,
 * when none has a value, falls back to the local's default factory. Calls to startGroup and
 * endGroup must pair up.
 */
package composition;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for a composer: holds the values provided for composition locals and checks that
 * groups open and close in pairs. It builds no slot table and draws nothing.
 */
public final class ComposerHandle {
    private final ComposerHandle parent;
    /**
     * CompositionState doesn't override equals, so keys are matched by object identity.
     */
    private final Map<CompositionState, Object> provided = new HashMap<>();
    private final ArrayDeque<Integer> openGroups = new ArrayDeque<>();

    /**
     * A composer whose content also sees the values provided to parent (null: no parent).
     */
    public ComposerHandle(ComposerHandle parent) {
        this.parent = parent;
    }

    /**
     * Provides value for local to the content composed with this composer.
     */
    public void provide(CompositionState local, Object value) {
        provided.put(local, value);
    }

    /**
     * The value provided for local (null included) here, else by the parent, else the local's
     * default.
     */
    public Object consume(CompositionState local) {
        // The test uses containsKey rather than a null check, so providing null here hides a
        // parent's value instead of falling through to it.
        if (provided.containsKey(local)) {
            return provided.get(local);
        }
        return parent != null ? parent.consume(local) : local.getDefaultValue();
    }

    public void startGroup(int key) {
        openGroups.push(key);
    }

    /**
     * Closes the group opened last.
     */
    public void endGroup(boolean skipped) {
        // An endGroup with no open group throws NoSuchElementException from the empty stack.
        openGroups.pop();
    }

    /**
     * How many groups are open; 0 after balanced content.
     */
    public int getOpenGroupCount() {
        return openGroups.size();
    }
}
