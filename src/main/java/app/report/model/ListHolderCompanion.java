package app.report.model;

/** ListHolder's companion; its polymorphic serializer is ListHolder.$cachedSerializer$delegate. */
public final class ListHolderCompanion {
}
