package app.report.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/** ListHolder's companion: gives its polymorphic serializer, built once. */
public final class ListHolderCompanion {
    public KSerializer<ListHolder> serializer() {
        return (KSerializer<ListHolder>) ((Lazy) ListHolder.$cachedSerializer$delegate).getValue();
    }
}
