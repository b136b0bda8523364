package app.tasks;

import app.futures.Completer;

/**
 * The producing side of a task: a {@link Completer} under the name the remote calls use.
 */
public final class TaskSource extends Completer {
}
