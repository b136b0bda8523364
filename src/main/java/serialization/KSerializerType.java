package serialization;

import kotlinx.serialization.KSerializer;

/** A kotlinx serializer of T, under the name the report model uses. */
public interface KSerializerType<T> extends KSerializer<T> {
}
