/*
 * Rebuilds an IdentifiedName from a safe-parcel object. It validates the header to learn where the
 * object ends, reads an int under id 1 and a string under id 2 until that end, and then checks
 * that reading stopped exactly at the end.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdentifiedNameCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent keeps its default. For example, a null name written without the
        // write-null flag yields id 0 or the written id, with name null.
        int id = 0;
        String name = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; unknown ids are skipped.
            switch ((char) header) {
            case 1:
                id = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                name = SafeParcelReader.createString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading stopped anywhere other than the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IdentifiedName(id, name);
    }

    @Override
    public Object[] newArray(int size) {
        return new IdentifiedName[size];
    }
}
