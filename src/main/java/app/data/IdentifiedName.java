/*
 * Parcelable pair of an int id and a String name, written by writeToParcel as SafeParcel fields 1
 * and 2 inside one object header.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IdentifiedName extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IdentifiedName> CREATOR = new IdentifiedNameCreator();

    public final int id;

    public final String name;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        final int id = this.id;
        // 262145 is 4 × 65536 + 1: field id 1 in the low 16 bits, which creators here read with
        // (char) header, and the 4-byte int length in the high half.
        parcel.writeInt(262145);
        parcel.writeInt(id);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public IdentifiedName(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

}
