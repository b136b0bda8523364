package app.report.model;

/** UnitCount's companion; its serializer is {@link UnitCountSerializer}. */
public final class UnitCountCompanion {
}
