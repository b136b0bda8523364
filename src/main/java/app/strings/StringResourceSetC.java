/*
 * Maps an index to one of two string resources: get() passes the shared strings.commonMain.cvr
 * path with the entry's offset and size to ResourceReader.readSegment and wraps the result with
 * the key in a new ResourceRef. Nothing is cached, so every call reads again.
 */
package app.strings;

import app.content.ResourceRef;
import provider.ValueProvider;
import resources.ResourceReader;

/**
 * Provider for one block of string entries, chosen by index, each read from its record of
 * strings.commonMain.cvr (offset and size). Case 28 is explicit; any other index gives the
 * default entry.
 */
public final class StringResourceSetC implements ValueProvider {
    public final int index;

    public StringResourceSetC(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        // Only 28 is listed, so index 0 or 29 gives daily. custom spans 3648 plus 22, which is
        // 3670, and daily starts at 3671, one byte later.
        switch (this.index) {
            case 28:
                return new ResourceRef("string:custom", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3648L, 22L));
            default:
                return new ResourceRef("string:daily", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 3671L, 21L));
        }
    }
}
