package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PackedIntRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            switch (fieldId) {
                case '\u0001':
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PackedIntRecord(firstInt, secondInt, thirdInt, fourthInt, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PackedIntRecord[size];
    }

}
