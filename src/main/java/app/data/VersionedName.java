/*
 * Mutable parcelable pair of an int version and a String name, written as SafeParcel fields 2 and
 * 3; the no-argument constructor leaves version 0 and name null.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionedName extends AbstractSafeParcelable {

    public static final Parcelable.Creator<VersionedName> CREATOR = new VersionedNameCreator();

    public int version;

    public String name;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        final int version = this.version;
        // 262146 is 4 × 65536 + 2: field id 2 in the low 16 bits and the 4-byte int length in the
        // high half, matching the writeInt that follows.
        parcel.writeInt(262146);
        parcel.writeInt(version);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public VersionedName(int version, String name) {
        this.version = version;
        this.name = name;
    }

    public VersionedName() {
    }

}
