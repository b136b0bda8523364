/*
 * A parcelable with no state that always reports devicePublicKey as false. All instances are
 * equal, share one hash code and write the same parcel body, an int 0 under field 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcelutil.ParcelWriter;

import safeparcel.AbstractParcelable;

public final class DevicePublicKeyExtension extends AbstractParcelable {
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new ParcelCreators(17);

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DevicePublicKeyExtension)) {
            return false;
        }
        // No fields are compared, so any two instances are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a single FALSE, which keeps the hash constant, as the equals above requires.
        return Arrays.hashCode(new Object[]{Boolean.FALSE});
    }

    @Override
    public final String toString() {
        return "DevicePublicKeyExtension{devicePublicKey=false}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start mark returned here must be passed to finishHeader after all fields are
        // written.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // Writes 0 for field 1, matching the false shown in toString.
        parcel.writeInt(0);
        ParcelWriter.finishHeader(parcel, start);
    }
}
