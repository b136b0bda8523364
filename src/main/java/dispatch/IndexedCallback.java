/*
 * Kind and target are fixed at construction and checked only when invoke runs. Kind 28 casts
 * target to DelegatingBase and the two arguments to a name and a list, then returns Unit; any
 * other kind throws IllegalStateException.
 */
package dispatch;

import app.camera.impl.DelegatingBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback whose kind picks what it does with its target. Kind 28 adds a name's
 * values to a DelegatingBase values builder.
 */
public final class IndexedCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 28) {
            ((DelegatingBase) target).addValues((String) first, (List) second);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No callback of kind " + kind);
    }
}
