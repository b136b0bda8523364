/*
 * Concrete ListHolder twin of ListValue that differs only in its companion type and in building
 * its child serializer lazily from SerializerFactory(23); construction defers to the parent
 * unchanged.
 */
package app.report.model;

import java.util.List;

import lazyinit.LazyMode;
import lazyinit.LazyValue;
import lazysupport.LazyFactory;
import serialization.SerializableAnnotation;
import serializerfactories.SerializerFactory;

@SerializableAnnotation
public final class OptionValue extends ListHolder {
    public static final OptionCompanion Companion = new OptionCompanion();
    public static final LazyValue[] $childSerializers = {LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory(23))};

    public OptionValue(int seen, List items) {
        super(seen, items);
    }

    public OptionValue(List items) {
        super(items);
    }
}
