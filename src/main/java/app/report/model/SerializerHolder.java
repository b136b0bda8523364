/*
 * Hands back the shared ReportSeriesSerializer instance, typed as KSerializerType.
 */
package app.report.model;

import serialization.KSerializerType;

public final class SerializerHolder {
    public final KSerializerType serializer() {
        return ReportSeriesSerializer.INSTANCE;
    }
}
