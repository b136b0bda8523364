/*
 * Concrete ListHolder that adds its own companion and a child serializer table built lazily by
 * SerializerFactory(22); both constructors pass straight to the parent.
 */
package app.report.model;

import java.util.List;

import lazyinit.LazyMode;
import lazyinit.LazyValue;
import lazysupport.LazyFactory;
import serialization.SerializableAnnotation;
import serializerfactories.SerializerFactory;

@SerializableAnnotation
public final class ListValue extends ListHolder {
    public static final ListCompanion Companion = new ListCompanion();
    public static final LazyValue[] $childSerializers = {LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory(22))};

    public ListValue(int seen, List items) {
        super(seen, items);
    }

    public ListValue(List items) {
        super(items);
    }
}
