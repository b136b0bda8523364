/*
 * Gives maps a values view typed as BaseCollection, so the values print the same way, and a text
 * form built from the entry iterator inside braces.
 */
package collections;

import dispatch.LambdaDispatcher;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A map base whose text form shows "(this Map)" where a key or value is the map itself; its values
 * are a {@link BaseCollection} view.
 */
public abstract class BaseMap<K, V> extends AbstractMap<K, V> {
    @Override
    public Collection<V> values() {
        // The view delegates iteration and size to the default values view, which reads the map's
        // entries directly, so it follows later changes to the map instead of holding a copy.
        Collection<V> values = super.values();
        return new BaseCollection<V>() {
            @Override
            public Iterator<V> iterator() {
                return values.iterator();
            }

            @Override
            public int size() {
                return values.size();
            }
        };
    }

    @Override
    public String toString() {
        LambdaDispatcher entryText = new LambdaDispatcher(27, this);
        StringBuilder sb = new StringBuilder("{");
        Iterator<Map.Entry<K, V>> it = entrySet().iterator();
        while (it.hasNext()) {
            sb.append((String) entryText.invoke(it.next()));
            // A separator is added only when another entry follows, so two entries give their two
            // texts joined by one ", " and an empty map gives "{}".
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append('}').toString();
    }
}
