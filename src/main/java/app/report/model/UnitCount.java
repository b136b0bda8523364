/*
 * Serializable pairing of a RangeUnit with an int count; the deserialization constructor checks
 * the seen mask, while the direct one checks for a null unit.
 */
package app.report.model;

import checks.Checks;
import lazyinit.LazyMode;
import lazyinit.LazyValue;
import lazysupport.LazyFactory;
import serialization.SerializableAnnotation;
import serializerfactories.SerializerFactory;
import serializers.SerializerUtils;

@SerializableAnnotation
public final class UnitCount extends SerializedBase {
    public static final UnitCountCompanion Companion = new UnitCountCompanion();
    /**
     * Two slots: the first builds a serializer lazily from SerializerFactory(19), the second is
     * null for the int count.
     */
    public static final LazyValue[] $childSerializers = {LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory(19)), null};
    public final RangeUnit rangeUnit;
    public final int count;

    // Deserialization constructor; both fields must be marked as seen.
    public UnitCount(int seen, RangeUnit rangeUnit, int count) {
        super();
        if (3 != (seen & 3)) {
            SerializerUtils.throwMissingFieldException(seen, 3, UnitCountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rangeUnit = rangeUnit;
        this.count = count;
    }

    public UnitCount(RangeUnit rangeUnit, int count) {
        super();
        // count takes any int, zero or negative included; only rangeUnit is checked.
        Checks.checkNotNullParameter("rangeUnit", rangeUnit);
        this.rangeUnit = rangeUnit;
        this.count = count;
    }
}
