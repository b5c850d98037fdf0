package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import support.ParcelWriter;

/**
 * Seven strings written as parcel fields 1 to 7, in constructor order.
 */
public final class ParcelStringSet extends ParcelableBase {

    public static final Parcelable.Creator<ParcelStringSet> CREATOR = new ParcelStringSetCreator();

    public final String first;

    public final String second;

    public final String third;

    public final String fourth;

    public final String fifth;

    public final String sixth;

    public final String seventh;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between beginHeader and finishHeader, and finishHeader needs
        // the start position returned here.
        final int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Readers match fields by id, so renumbering or reordering these ids breaks parcels that
        // were already written.
        ParcelWriter.writeString(parcel, 1, this.first, false);
        ParcelWriter.writeString(parcel, 2, this.second, false);
        ParcelWriter.writeString(parcel, 3, this.third, false);
        ParcelWriter.writeString(parcel, 4, this.fourth, false);
        ParcelWriter.writeString(parcel, 5, this.fifth, false);
        ParcelWriter.writeString(parcel, 6, this.sixth, false);
        ParcelWriter.writeString(parcel, 7, this.seventh, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    public ParcelStringSet(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

}
