/*
 * Rebuilds a ParcelStringSet of seven strings from a safe-parcel object. Ids 1 to 7 map in order
 * to the seven constructor positions. It reads fields until the end given by the header, then
 * checks that it stopped exactly there.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelStringSetCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each string stays null unless its id appears. For example, a parcel holding only ids 1
        // and 7 gives first and seventh values and five nulls.
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;

        // Fields are matched by id, not by position, so they may come in any order. A repeated id
        // overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; unknown ids are skipped.
            switch ((char) header) {
            case 1:
                first = SafeParcelReader.createString(parcel, header);
                break;
            case 2:
                second = SafeParcelReader.createString(parcel, header);
                break;
            case 3:
                third = SafeParcelReader.createString(parcel, header);
                break;
            case 4:
                fourth = SafeParcelReader.createString(parcel, header);
                break;
            case 5:
                fifth = SafeParcelReader.createString(parcel, header);
                break;
            case 6:
                sixth = SafeParcelReader.createString(parcel, header);
                break;
            case 7:
                seventh = SafeParcelReader.createString(parcel, header);
                break;
            // Any id outside 1 to 7 is skipped using the size encoded in its header, so reading
            // continues at the next field.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading stopped anywhere other than the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelStringSet(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelStringSet[size];
    }
}
