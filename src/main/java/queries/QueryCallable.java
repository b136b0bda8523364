/*
 * Callable whose call declares no checked exception, so callers need no catch.
 */
package queries;

import java.util.concurrent.Callable;

/** A database query run on a connection; it throws no checked exception. */
public interface QueryCallable extends Callable<Object> {
    @Override
    Object call();
}
