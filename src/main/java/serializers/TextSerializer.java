/*
 * Both fields are built once when the class loads; descriptor wraps the serializer's own
 * descriptor in the report model's Descriptor type.
 */
package serializers;

import descriptors.Descriptor;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's String serializer and its descriptor. */
public final class TextSerializer {
    public static final KSerializer<String> serializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    public static final Descriptor descriptor = new Descriptor(serializer.getDescriptor());

    private TextSerializer() {
    }
}
