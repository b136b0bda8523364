package app.report.model;

import kotlinx.serialization.KSerializer;

/** UnitCount's companion: gives its serializer. */
public final class UnitCountCompanion {
    public KSerializer<UnitCount> serializer() {
        return UnitCountSerializer.INSTANCE;
    }
}
