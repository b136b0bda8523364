/*
 * Turns one value into another; both sides are untyped Object.
 */
package app.functions;

public interface Converter {
    Object convert(Object value);
}
