/*
 * Builds a collection's text form by walking its iterator once and joining each element's text
 * with ", " inside square brackets, so an empty collection prints "[]".
 */
package collections;

import dispatch.LambdaDispatcher;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A read-only collection base whose text form shows "(this Collection)" where it holds itself. */
public abstract class BaseCollection<E> extends AbstractCollection<E> {
    @Override
    public String toString() {
        LambdaDispatcher element = new LambdaDispatcher(26, this);
        StringBuilder sb = new StringBuilder("[");
        Iterator<E> it = iterator();
        while (it.hasNext()) {
            // Each element's text comes from the dispatcher built with this collection, and the
            // cast expects it to return a String.
            sb.append((String) element.invoke(it.next()));
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
