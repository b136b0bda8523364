/*
 * Stores each forwarded value and then passes it to every registered observer, in registration
 * order.
 */
package app.camera2;

import java.util.ArrayList;
import java.util.List;

/**
 * Live value that takes what a source sends on and passes it to its own observers.
 */
public class ForwardingLiveData {
    public final List<androidx.lifecycle.Observer> observers = new ArrayList<>();
    public Object value;

    public void forward(Object value) {
        this.value = value;
        // Iterates a copy, so an observer may add or remove observers during onChanged without a
        // ConcurrentModificationException.
        for (androidx.lifecycle.Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
