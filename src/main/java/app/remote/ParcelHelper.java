/*
 * Static writer of nullable parcelables as an int flag followed by the payload. A reader must read
 * the int first and expect a value only when it equals marker.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes optional parcelables: 0 for null, else {@link #marker} followed by the value.
 */
public final class ParcelHelper {
    /** Written before a value that is present. */
    public static final int marker = 1;

    private ParcelHelper() {}

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(marker);
            value.writeToParcel(parcel, 0);
        }
    }
}
