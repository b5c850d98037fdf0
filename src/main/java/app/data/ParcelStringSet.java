/*
 * Parcelable bundle of seven strings, written by writeToParcel as SafeParcel fields 1 to 7 in
 * declaration order inside one object header.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelStringSet extends AbstractSafeParcelable {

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
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null string is left out rather than written as a null
        // entry, so that field is missing from the parcel.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.writeString(parcel, 3, this.third, false);
        SafeParcelWriter.writeString(parcel, 4, this.fourth, false);
        SafeParcelWriter.writeString(parcel, 5, this.fifth, false);
        SafeParcelWriter.writeString(parcel, 6, this.sixth, false);
        SafeParcelWriter.writeString(parcel, 7, this.seventh, false);
        // finishObjectHeader, given the start from beginObjectHeader, sets the object's length to
        // cover every field written since, so any new field must be written before this call.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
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
