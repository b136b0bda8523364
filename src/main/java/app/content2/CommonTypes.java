/*
 * Collects, once at class load, the class references of body types that pass through unchanged;
 * TYPES keeps them in insertion order because it is a LinkedHashSet.
 */
package app.content2;

import intrinsics.ClassRefs;

import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Body types that are sent and received as they are on every platform, never converted: raw
 * bytes, text, a status, a byte channel and ready-made outgoing content.
 */
public final class CommonTypes {
    public static final Set TYPES;

    static {
        LinkedHashSet types = new LinkedHashSet();
        types.add(ClassRefs.of(byte[].class));
        types.add(ClassRefs.of(String.class));
        types.add(ClassRefs.of(HttpStatusCode.class));
        types.add(ClassRefs.of(ByteReadChannel.class));
        types.add(ClassRefs.of(OutgoingContent.class));
        // TYPES is set only once all five entries are in.
        TYPES = types;
    }

    private CommonTypes() {
    }
}
