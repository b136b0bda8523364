/*
 * Parcelable wrapper around a list of ids. Equality and hashing treat the list as a set, ignoring
 * order and duplicates. The list is written as field 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import parcelutil.ParcelWriter;

import precondition.Validator;

import safeparcel.AbstractParcelable;

public final class ParcelableIdList extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableIdList> CREATOR = new ParcelCreators(16);
    public final List items;

    public ParcelableIdList(ArrayList arrayList) {
        Validator.requireNonNull(arrayList);
        // The caller's list is stored as given, not copied, so later changes to that list show up
        // here.
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableIdList)) {
            return false;
        }
        List otherItems = ((ParcelableIdList) obj).items;
        List ownItems = this.items;
        // Mutual containsAll compares the two lists as sets: [a, a, b] equals [b, a], but [a] does
        // not equal [a, b].
        if (ownItems.containsAll(otherItems) && otherItems.containsAll(ownItems)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet of the items gives lists that equal() treats as the same set the same
        // hash, whatever their order or duplicates.
        return Arrays.hashCode(new Object[]{new HashSet(this.items)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.items);
        ParcelWriter.finishHeader(parcel, start);
    }
}
