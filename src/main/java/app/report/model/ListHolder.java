/*
 * Base for serializable models that carry a single list of items, shared by ListValue and
 * OptionValue; its static block sets up lazily built serializers.
 */
package app.report.model;

import java.util.List;

import lazyinit.LazyMode;
import lazyinit.LazyValue;
import lazysupport.LazyFactory;
import serialization.SerializableAnnotation;
import serializerfactories.SerializerFactory;

@SerializableAnnotation
public abstract class ListHolder {
    public static final ListHolderCompanion Companion = new ListHolderCompanion();
    public static final LazyValue[] $childSerializers;
    public static final Object $cachedSerializer$delegate;
    public final List items;

    static {
        LazyMode mode = LazyMode.PUBLICATION;
        $childSerializers = new LazyValue[]{LazyFactory.lazy(mode, new SerializerFactory(20))};
        $cachedSerializer$delegate = LazyFactory.lazy(mode, new SerializerFactory(21));
    }

    /**
     * seen is accepted for the deserialization path but neither checked nor stored; items is kept
     * as given, null included.
     */
    public ListHolder(int seen, List items) {
        this.items = items;
    }

    public ListHolder(List items) {
        this.items = items;
    }
}
