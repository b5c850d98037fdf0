/*
 * Rebuilds a BarcodePhone from a safe-parcel Parcel as its Parcelable.Creator. createFromParcel
 * reads the object header to learn where the object ends, then loops over field headers up to that
 * point, keeping fields 1 and 2 as strings; a field that never appears leaves its string null.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreatorA implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str1 = null;
        String str2 = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();

            // The char cast keeps the header's low 16 bits, which hold the field id.
            switch ((char) header) {
                case 1: {
                    str1 = SafeParcelReader.createString(parcel, header);
                    continue;
                }

                case 2: {
                    str2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }

                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodePhone(str1, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BarcodePhone[i];
    }
}
