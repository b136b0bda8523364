// Stand-in for ML Kit's bundled copy of protobuf's CodedOutputStream: varint sizes
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class CodedOutputStream {
    private CodedOutputStream() {
    }

    /** Bytes taken by value written as an unsigned 32-bit varint: 1 to 5, 7 bits per byte. */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & ~0x7f) == 0) {
            return 1;
        }
        if ((value & ~0x3fff) == 0) {
            return 2;
        }
        if ((value & ~0x1fffff) == 0) {
            return 3;
        }
        if ((value & ~0xfffffff) == 0) {
            return 4;
        }
        return 5;
    }
}
