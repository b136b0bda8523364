/*
 * Surface output record; closeCompleter is public and mutable, and stays null until set.
 */
package app.processing;

import app.futures.Completer;

/**
 * An output surface; holds the completer of its close future.
 */
public final class SurfaceOutputImpl {
    public Completer closeCompleter;
}
