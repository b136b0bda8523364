/*
 * Supplies the descriptors of JSON elements as no-argument lambdas, the shape DeferredDescriptor
 * takes, so a descriptor can be named before it is built. The kind is fixed at construction and
 * picks a branch on every call; a number outside the listed ones takes the last branch and never
 * throws.
 */
package descriptors

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptor of a JSON primitive (kind 27), of JSON null (28) or of a JSON literal (any other). */
class JsonPrimitiveDescriptorLambda(private val kind: Int) : () -> SerialDescriptor {
    /**
     * Nothing is cached here: each call reads the serializer's descriptor again or builds a new
     * JsonLiteral descriptor.
     */
    override fun invoke(): SerialDescriptor = when (kind) {
        27 -> JsonPrimitive.serializer().descriptor
        28 -> JsonNull.serializer().descriptor
        else -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
    }
}

/** The descriptor of a JSON object (kind 0) or of a JSON array (any other kind). */
class JsonStructureDescriptorLambda(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor =
        if (kind == 0) JsonObject.serializer().descriptor else JsonArray.serializer().descriptor
}
