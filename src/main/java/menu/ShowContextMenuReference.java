/*
 * Adapts ContextMenuOwner.tryShowContextMenu into a Kotlin Function1. The constructor hands the
 * reference metadata to FunctionReferenceImpl, and invoke unpacks the PackedOffset and calls the
 * receiver.
 */
package menu;

import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a ContextMenuOwner's tryShowContextMenu, as a one-argument function of the
 * offset; the last two constructor arguments are not kept.
 */
public final class ShowContextMenuReference extends FunctionReferenceImpl implements Function1 {
    public ShowContextMenuReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** ContextMenuOwner.tryShowContextMenu with the offset given (a PackedOffset). */
    @Override
    public Object invoke(Object argument) {
        ((ContextMenuOwner) this.receiver).tryShowContextMenu(((PackedOffset) argument).packed);
        // Returns Unit to meet Function1's Object result, as Kotlin functions that return Unit do.
        return Unit.INSTANCE;
    }
}
