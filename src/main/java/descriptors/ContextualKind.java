/*
 * One shared instance wraps kotlinx.serialization's contextual kind, and the private constructor
 * keeps it the only one.
 */
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;

/** The contextual kind: the serializer is looked up at run time. */
public final class ContextualKind extends DescriptorKind {
    public static final ContextualKind INSTANCE = new ContextualKind();

    private ContextualKind() {
        super(SerialKind.CONTEXTUAL.INSTANCE);
    }
}
