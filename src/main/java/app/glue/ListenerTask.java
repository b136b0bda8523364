/*
 * Forwards an image-available call to target and puts owner in place of the source, so target sees
 * the outer queue. Only kind 4 is handled; any other kind throws IllegalStateException when it is
 * called.
 */
package app.glue;

import app.camera.impl.ImageAvailableListener;
import app.camera.impl.ImageSource;

/**
 * Hands an image-available call on to target; kind 4 tells target that owner (the queue the
 * caller sees, not the inner one) has an image.
 */
public final class ListenerTask implements ImageAvailableListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ListenerTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        // Both casts assume that kind 4 was built with an ImageAvailableListener target and an
        // ImageSource owner.
        if (kind != 4) {
            throw new IllegalStateException("No image listener of kind " + kind);
        }
        ((ImageAvailableListener) target).onImageAvailable((ImageSource) owner);
    }
}
