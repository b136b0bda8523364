package app.report.model;

/** Range's companion; its serializer is {@link RangeSerializer}. */
public final class RangeCompanion {
}
