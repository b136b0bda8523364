/*
 * Holds one static, insertion-ordered set whose single element is the type reference for
 * InputStream. The set is built once, when the class loads.
 */
package app.content2;

import collections.MapSizing;

import intrinsics.ClassRefs;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import reflect.TypeRef;

public abstract class SupportedTypes {
    public static final Set types;

    static {
        TypeRef[] elements = {ClassRefs.of(InputStream.class)};
        // The capacity comes from the element count, one here, rather than from the default.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.capacityFor(elements.length));
        linkedHashSet.add(elements[0]);
        types = linkedHashSet;
    }
}
