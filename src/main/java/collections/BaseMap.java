package collections;

import dispatch.LambdaDispatcher;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/** A map base whose text form shows "(this Map)" where a key or value is the map itself. */
public abstract class BaseMap<K, V> extends AbstractMap<K, V> {
    @Override
    public String toString() {
        LambdaDispatcher entryText = new LambdaDispatcher(27, this);
        StringBuilder sb = new StringBuilder("{");
        Iterator<Map.Entry<K, V>> it = entrySet().iterator();
        while (it.hasNext()) {
            sb.append((String) entryText.invoke(it.next()));
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append('}').toString();
    }
}
