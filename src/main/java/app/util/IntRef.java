/*
 * Lambdas can change element, which a captured local int cannot do.
 */
package app.util;

/**
 * A mutable int shared between a method and the callbacks it creates.
 */
public final class IntRef {
    public int element;
}
