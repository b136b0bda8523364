package app.camera.impl;

/** Text joining. */
public final class d2 {
    private d2() {
    }

    /** first, separator and second as one text. */
    public static String E(Object first, String separator, Object second) {
        return String.valueOf(first) + separator + second;
    }
}
