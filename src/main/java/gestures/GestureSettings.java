package gestures;

/**
 * Settings of the gesture detectors; only the defaults ({@link GestureDefaults#DEFAULT}) are in
 * use, and they change nothing from the detectors' own behaviour.
 */
public final class GestureSettings {
}
