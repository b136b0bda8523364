// Stand-in for androidx.lifecycle's Observer (obfuscated name i0_2): told of each new value.
package androidx.lifecycle;

public interface i0_2 {
    void y(Object value);
}
