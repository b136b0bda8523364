/*
 * Serializable pair of long bounds, start and end, with no ordering check between them.
 */
package app.report.model;

import serialization.SerializableAnnotation;
import serializers.SerializerUtils;

@SerializableAnnotation
public final class Range extends SerializedBase {
    public static final RangeCompanion Companion = new RangeCompanion();
    public final long start;
    public final long end;

    // Deserialization constructor; both fields must be marked as seen.
    public Range(long start, int seen, long end) {
        super();
        // The mask 3 needs both low bits set: seen 3 or 7 passes, while seen 1 or 2 masks to 1 or
        // 2 and fails.
        if (3 != (seen & 3)) {
            SerializerUtils.throwMissingFieldException(seen, 3, RangeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.start = start;
        this.end = end;
    }

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
