package app.report.model;

/** A report's period: a fixed {@link Range} or a relative {@link UnitCount}. */
public abstract class SerializedBase {
}
