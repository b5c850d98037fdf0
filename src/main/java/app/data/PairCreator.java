/*
 * Parcelable creator that rebuilds a TextPair from the field layout written by
 * TextPair.writeToParcel: field 2 is the label and field 3 is the value.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PairCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // reads fields until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object second = null;
        Object first = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number is taken from the low 16 bits of the field header, which is why the
            // header is cast to char.
            switch ((char)header) {
            case 2:
                first = SafeParcelReader.createString(parcel, header);
                break;
            case 3:
                second = SafeParcelReader.createString(parcel, header);
                break;
            // Fields with other numbers are skipped by their length, so extra fields do not break
            // reading. A missing field 2 or 3 leaves that string null.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the reads did not stop exactly at the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextPair((String)first, (String)second);
    }

    @Override
    public Object[] newArray(int size) {
        return new TextPair[size];
    }
}
