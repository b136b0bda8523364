/*
 * Parcelable wrapper of one Bundle: writeToParcel writes only the bundle, and CREATOR reads it
 * back.
 */
package app.requests;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request sent to a remote service: its values in a bundle.
 */
public final class RemoteRequest implements Parcelable {
    public static final Creator<RemoteRequest> CREATOR = new Creator<RemoteRequest>() {
        @Override
        public RemoteRequest createFromParcel(Parcel source) {
            // Passing this class's loader lets the bundle rebuild the custom Parcelable classes it
            // contains.
            return new RemoteRequest(source.readBundle(RemoteRequest.class.getClassLoader()));
        }

        @Override
        public RemoteRequest[] newArray(int size) {
            return new RemoteRequest[size];
        }
    };

    public final Bundle data;

    public RemoteRequest(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
