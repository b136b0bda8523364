/*
 * Each instance copies the union of SupportedTypes.types and CommonTypes.TYPES into its own set
 * and starts with an empty pending list.
 */
package app.content2;

import collections.CollectionOps;

import java.util.ArrayList;
import java.util.Set;

import sets.SetOps;

public final class TypeRegistry {
    public final Set supportedTypes = CollectionOps.copyToSet(SetOps.plus(SupportedTypes.types, (Iterable) CommonTypes.TYPES));
    public final ArrayList pending = new ArrayList();
}
