/*
 * Holds one field directive and renders it as the directive's own text; String.valueOf prints a
 * null directive as null.
 */
package formats;

import events.SingleEvent;

/** One field of a format, described by its directive. */
public class DirectiveFormat implements SingleEvent {
    public final Object directive;

    public DirectiveFormat(Object directive) {
        this.directive = directive;
    }

    @Override
    public String toString() {
        return String.valueOf(directive);
    }
}
