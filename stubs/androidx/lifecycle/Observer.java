// Stand-in for androidx.lifecycle's Observer: told of each new value.
package androidx.lifecycle;

/**
 * Not generic, unlike the library's Observer<T>.
 */
public interface Observer {
    void onChanged(Object value);
}
