/*
 * Implementations keep completer to finish it later; the result only names the future.
 */
package app.futures;

/**
 * Attaches the completer of a new future to the work that will finish it; the returned value
 * labels the future.
 */
public interface FutureResolver {
    Object attachCompleter(Completer completer);
}
