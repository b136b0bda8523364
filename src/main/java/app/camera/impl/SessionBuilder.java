/*
 * Mutable holder for what a capture session is built from; the input configuration, settings and
 * session type start as null, while the callbacks, options and lists start empty.
 */
package app.camera.impl;

import android.hardware.camera2.params.InputConfiguration;

import camera.OptionSet;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class SessionBuilder {
    public InputConfiguration inputConfiguration;
    public SessionSettings sessionConfig;
    public SessionKind sessionType;
    /**
     * A LinkedHashSet, so each callback is kept once, in the order it was first added.
     */
    public final LinkedHashSet callbacks = new LinkedHashSet();
    public final OptionSet options = new OptionSet();
    public final ArrayList surfaces = new ArrayList();
    public final ArrayList deferrable = new ArrayList();
    public final ArrayList listeners = new ArrayList();
}
