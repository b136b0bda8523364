package app.report.model;

/** ListValue's companion; its item serializer is ListValue.$childSerializers[0]. */
public final class ListCompanion {
}
