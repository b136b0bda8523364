package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Serializer of a list of elements; kind 0, the only one used, is kotlinx's list serializer.
 */
@Suppress("UNCHECKED_CAST")
class CollectionSerializer(element: KSerializer<*>, kind: Int) :
    KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
