/*
 * Declares a single accessor that supplies a camera Delegate.
 */
package app.core;

import app.camera.impl.Delegate;

public interface Producer {
    Delegate getDelegate();
}
