/*
 * Hand-written kotlinx.serialization serializers for the two report period types. Both write their
 * fields in descriptor order and read them back in any order, recording in a bit mask which fields
 * appeared. The mask is passed to each type's constructor as its seen argument. UnitCount's unit
 * serializer comes from UnitCount's own child serializer table, so encoding, decoding and the
 * descriptor all use the same one.
 */
package app.report.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of [Range]; reading goes through the constructor that checks both fields were seen. */
object RangeSerializer : KSerializer<Range> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("world.respect.datalayer.school.model.report.Range") {
            element<Long>("start")
            element<Long>("end")
        }

    override fun serialize(encoder: Encoder, value: Range) = encoder.encodeStructure(descriptor) {
        // Indices 0 and 1 must match the declaration order in the descriptor so that decoding maps
        // them back.
        encodeLongElement(descriptor, 0, value.start)
        encodeLongElement(descriptor, 1, value.end)
    }

    override fun deserialize(decoder: Decoder): Range = decoder.decodeStructure(descriptor) {
        // Mask of fields seen: start sets 1 and end sets 2, so a full object gives 3 and one with
        // only end gives 2.
        var seen = 0
        var start = 0L
        var end = 0L
        // Formats may deliver elements in any order; DECODE_DONE ends the object.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { start = decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { end = decodeLongElement(descriptor, 1); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // A field that was never read stays 0L; seen goes in the middle, between start and end.
        Range(start, seen, end)
    }
}

/** Serializer of [UnitCount]; rangeUnit goes through UnitCount's child serializer. */
object UnitCountSerializer : KSerializer<UnitCount> {
    /**
     * A getter that reads the child serializer entry through .value on every access.
     */
    @Suppress("UNCHECKED_CAST")
    private val unitSerializer get() = UnitCount.`$childSerializers`[0].value as KSerializer<RangeUnit>

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("world.respect.datalayer.school.model.report.UnitCount") {
            element("rangeUnit", unitSerializer.descriptor)
            element<Int>("count")
        }

    override fun serialize(encoder: Encoder, value: UnitCount) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, unitSerializer, value.rangeUnit)
        encodeIntElement(descriptor, 1, value.count)
    }

    override fun deserialize(decoder: Decoder): UnitCount = decoder.decodeStructure(descriptor) {
        var seen = 0
        // Stays null if rangeUnit never appears, in which case bit 1 stays clear in seen.
        var unit: RangeUnit? = null
        var count = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { unit = decodeSerializableElement(descriptor, 0, unitSerializer); seen = seen or 1 }
                1 -> { count = decodeIntElement(descriptor, 1); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Here seen comes first, then unit and count, unlike Range, where seen sits between the
        // two fields.
        UnitCount(seen, unit, count)
    }
}
