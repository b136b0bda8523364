package camera;

import app.camera.impl.OptionBundle;

/**
 * The options of a session being built.
 */
public final class OptionSet extends OptionBundle {
}
