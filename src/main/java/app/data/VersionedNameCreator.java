/*
 * Rebuilds a VersionedName from a safe-parcel object, reading an int under id 2 and a string under
 * id 3. An id 1 field is not read; like any other unknown id, it is skipped.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionedNameCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply when a field is absent: version 0 and name null.
        int version = 0;
        String name = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; unknown ids are skipped.
            switch ((char) header) {
            case 2:
                version = SafeParcelReader.readInt(parcel, header);
                break;
            case 3:
                name = SafeParcelReader.createString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading stopped anywhere other than the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedName(version, name);
    }

    @Override
    public Object[] newArray(int size) {
        return new VersionedName[size];
    }
}
