/*
 * Writes field headers of the safe-parcel form: writeHeader packs a known size, while beginHeader
 * reserves a size slot that finishHeader patches after the data is written.
 */
package parcelutil;

import android.os.Parcel;

import java.util.List;

/**
 * Writes the safe-parcel form: each field is an int header (field id in the low 16 bits, size in
 * the high 16 bits, or 0xFFFF there and the size in the next int) followed by its data.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // Example: id 3 with size 8 gives 0x00080003; id must fit in 16 bits, as it is ORed in
            // unmasked.
            parcel.writeInt((size << 16) | id);
        }
    }

    /**
     * Writes a header whose size is filled in by finishHeader; returns where the data starts.
     */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the reserved size slot: with start 100 and end 140, 40 is written at 96,
        // then the position returns to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeList(list);
        finishHeader(parcel, start);
    }
}
