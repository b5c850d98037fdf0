package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // end is where this object's data stops. Reading continues until the position reaches it.
        int end = n7.b_2.t(parcel);
        Object second = null;
        Object first = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. Ids 2 and 3 are read; unknown ids
            // are skipped.
            switch ((char)header) {
            case 2:
                first = n7.b_2.e(parcel, header);
                break;
            case 3:
                second = n7.b_2.e(parcel, header);
                break;
            default:
                n7.b_2.s(parcel, header);
            }
        }

        // Checks that reading stopped exactly at end.
        n7.b_2.i(parcel, end);
        return new StringPair((String)first, (String)second);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPair[size];
    }
}
