/*
 * A callback that turns a database cursor into a result of any type.
 */
package app.events;

/**
 * Reads a cursor (given as Object) and returns what it makes of the rows.
 */
public interface CursorFunction {
    Object apply(Object cursor);
}
