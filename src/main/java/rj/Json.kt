package rj

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * A descriptor read from [deferred] on first use, so that descriptors that refer to each other
 * (JSON values inside JSON arrays and objects) can be built.
 */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class r_2(deferred: () -> SerialDescriptor) : SerialDescriptor {
    private val original by lazy(deferred)

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

/** The descriptor of a JSON object (kind 0) or of a JSON array (any other kind). */
class p_2(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor =
        if (kind == 0) JsonObject.serializer().descriptor else JsonArray.serializer().descriptor
}
