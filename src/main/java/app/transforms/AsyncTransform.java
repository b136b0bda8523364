/*
 * A single-method function type from a value to a PendingResult.
 */
package app.transforms;

import app.concurrent.PendingResult;

/**
 * Turns a value into a result that arrives later.
 */
public interface AsyncTransform {
    PendingResult apply(Object value);
}
