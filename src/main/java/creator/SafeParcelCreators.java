/*
 * Rebuilds one of three parcelable types, chosen by kind, from a format of tagged fields. The
 * object header carries a fixed marker in its low half and a size, and each field header carries a
 * field id and a size. Reading jumps to the recorded end of each field, so fields it doesn't know
 * are passed over. newArray gives the typed arrays that Parcelable requires.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DevicePublicKeyExtension;
import app.parcel.ParcelableBoolean;
import app.parcel.ParcelableIdList;

import java.util.ArrayList;

/**
 * Reads the safe-parcel form that ParcelWriter writes; kind 12 makes a ParcelableBoolean, 16 a
 * ParcelableIdList and 17 a DevicePublicKeyExtension. Unknown fields are skipped.
 */
public class SafeParcelCreators implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreators(int kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        // The upper 16 bits hold the size unless they are all ones, in which case the real size
        // follows as a separate int; for example, a header of 0x00080001 gives a size of 8.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // end is computed after any separate size int has been read, so the size covers only the
        // payload that follows it.
        int end = readSize(parcel, header) + parcel.dataPosition();
        boolean value = false;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int size = readSize(parcel, fieldHeader);
            int start = parcel.dataPosition();
            // Only field 1 is read, and kind decides its form: a list for kind 16, otherwise an
            // int where any non-zero value is true.
            if ((fieldHeader & 0xFFFF) == 1) {
                if (kind == 16) {
                    items = parcel.readArrayList(getClass().getClassLoader());
                } else {
                    value = parcel.readInt() != 0;
                }
            }
            // Seeking to start plus size, rather than relying on what the read consumed, keeps the
            // position on the next field header whatever the field held.
            parcel.setDataPosition(start + size);
        }
        // The position has to land exactly on end; a field whose size runs past end trips this
        // check.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        switch (kind) {
            case 12:
                return new ParcelableBoolean(value);
            case 16:
                return new ParcelableIdList(items);
            // Every kind other than 12 and 16 gives a DevicePublicKeyExtension.
            default:
                return new DevicePublicKeyExtension();
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new ParcelableBoolean[size];
            case 16:
                return new ParcelableIdList[size];
            default:
                return new DevicePublicKeyExtension[size];
        }
    }
}
