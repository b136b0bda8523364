/*
 * Wraps one boolean as a parcelable. Equality and hashing depend only on that value, and the value
 * is written to the parcel as field 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import creator.SafeParcelCreators;

import parcelutil.ParcelWriter;

import safeparcel.AbstractParcelable;

public final class ParcelableBoolean extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableBoolean> CREATOR = new SafeParcelCreators(12);
    public final boolean value;

    public ParcelableBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableBoolean)) {
            return false;
        }
        // Two instances are equal exactly when their booleans match, which keeps equals consistent
        // with hashCode below.
        return this.value == ((ParcelableBoolean) obj).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishHeader with the same start mark, after the
        // field is written.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // The boolean goes into the parcel as an int: true as 1, false as 0.
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishHeader(parcel, start);
    }
}
