/*
 * Static forwarders to internal functions of kotlinx.serialization, so report model code reaches
 * them through one class of its own.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx.serialization's helpers for generated serializers, under the report model's names. */
public final class SerializerUtils {
    private SerializerUtils() {
    }

    /** A serializer of the enum's constants by name, under the given serial name. */
    public static <T extends Enum<T>> KSerializer<T> createSimpleEnumSerializer(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    /** Throws MissingFieldException naming the fields of the golden mask that seen lacks. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        // Field i counts as missing when bit i is set in goldenMask and clear in seen: goldenMask
        // 0b101 with seen 0b001 names field 2.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
