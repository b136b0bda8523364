/*
 * The constructor takes an InputContentImpl but keeps it as Object in impl.
 */
package app.input;

/**
 * Content that an input method commits; {@code impl} is the platform-backed InputContentImpl.
 */
public final class InputContent {
    public final Object impl;

    public InputContent(InputContentImpl impl) {
        this.impl = impl;
    }
}
