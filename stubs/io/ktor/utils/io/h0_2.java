// Stand-in for an obfuscated shared function-reference class (h0_2, filed under io.ktor.utils.io): a bound one-argument member reference (kind 23, the only one used: ContextMenuOwner.tryShowContextMenu).
package io.ktor.utils.io;

import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import menu.ContextMenuOwner;

public final class h0_2 extends FunctionReferenceImpl implements Function1 {
    public h0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** ContextMenuOwner.tryShowContextMenu with the offset given (a PackedOffset). */
    @Override
    public Object invoke(Object argument) {
        ((ContextMenuOwner) this.receiver).tryShowContextMenu(((PackedOffset) argument).packed);
        return Unit.INSTANCE;
    }
}
