/*
 * Wraps one directive format as a single part and renders exactly as the wrapped format does.
 */
package formats;

import events.SingleEvent;

/** One field format kept as its own unit inside a sequence. */
public class WrappedFormat implements SingleEvent {
    public final DirectiveFormat inner;

    public WrappedFormat(DirectiveFormat inner) {
        this.inner = inner;
    }

    @Override
    public String toString() {
        return inner.toString();
    }
}
