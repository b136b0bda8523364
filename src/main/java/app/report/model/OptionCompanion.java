package app.report.model;

/** OptionValue's companion; its item serializer is OptionValue.$childSerializers[0]. */
public final class OptionCompanion {
}
