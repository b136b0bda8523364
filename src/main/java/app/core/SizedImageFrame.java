/*
 * Gives an existing frame a new size and info; width, height and timestamp all come from those,
 * not from the wrapped frame.
 */
package app.core;

import android.util.Size;

import app.camera.info.FrameInfoWrapper;

/**
 * Wraps a frame with a given size and info; closing the wrapper closes the frame.
 */
public class SizedImageFrame extends ImageFrame {
    public final ImageFrame frame;

    public SizedImageFrame(ImageFrame frame, Size size, FrameInfoWrapper info) {
        super(info, size.getWidth(), size.getHeight());
        this.frame = frame;
    }

    @Override
    public void close() {
        super.close();
        frame.close();
    }
}
