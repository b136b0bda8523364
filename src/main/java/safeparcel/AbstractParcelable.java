/*
 * Returns 0 from describeContents, declaring no file descriptors in the parcel; subclasses still
 * write their own fields.
 */
package safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the safe-parcel form (see ParcelWriter).
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
