package app.report.model;

import kotlinx.serialization.KSerializer;

/** Range's companion: gives its serializer. */
public final class RangeCompanion {
    public KSerializer<Range> serializer() {
        return RangeSerializer.INSTANCE;
    }
}
