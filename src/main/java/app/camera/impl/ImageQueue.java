/*
 * Surface-fed image queue. It has counts for waiting and outstanding images, a capacity cap, a
 * listener with its executor, and acquisition of either the oldest or the newest waiting image.
 */
package app.camera.impl;

import android.view.Surface;

import app.core.CapturedImage;
import app.core.ImageFrame;

import java.util.concurrent.Executor;

/**
 * A queue of images filled through a surface. getCount gives the images waiting, getOutputCount
 * the images acquired and not yet closed, getCapacity how many may be out at once. getNextImage
 * takes the oldest waiting image, getCurrentImage the newest (dropping older ones); both give null
 * when none waits. release removes the listener; close also drops the waiting images.
 */
public interface ImageQueue extends ImageSource {
    int getCount();

    void close();

    int getOutputCount();

    void release();

    int getCapacity();

    int getFormat();

    void addListener(ImageAvailableListener listener, Executor executor);

    Surface getSurface();

    ImageFrame getNextImage();

    ImageFrame getCurrentImage();

    /**
     * Maps the generic ImageSource acquire onto getCurrentImage. It therefore also drops older
     * waiting images and returns null when none waits.
     */
    @Override
    default CapturedImage acquireLatestImage() {
        return getCurrentImage();
    }
}
