/*
 * Stores the value as given, typed Object; it is never replaced after construction.
 */
package app.inject;

/**
 * Holds the value (an Android context) that providers built on it read.
 */
public class ContextProvider {
    public final Object value;

    public ContextProvider(Object value) {
        this.value = value;
    }
}
