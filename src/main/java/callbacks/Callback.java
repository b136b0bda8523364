package callbacks;

import functions.Invokable;

/** A one-argument callback; the same function shape as {@link Invokable}. */
public interface Callback extends Invokable {
}
