/*
 * Pending result whose completer field is public and stays null until assigned.
 */
package app.processing;

import app.concurrent.PendingResult;
import app.futures.Completer;

/**
 * A future that its completer finishes.
 */
public final class SettableResult extends PendingResult {
    public Completer completer;
}
