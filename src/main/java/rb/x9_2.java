package rb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Serializer builders of kotlinx-serialization under the names the task code calls. */
public final class x9_2 {
    private x9_2() {
    }

    /** The serializer of a list whose elements use element. */
    public static KSerializer a(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }
}
