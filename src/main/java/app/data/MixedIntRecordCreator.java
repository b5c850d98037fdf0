package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MixedIntRecordCreator implements Parcelable.Creator {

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
            switch ((char) header) {
                case '\u0002':
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0006':
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MixedIntRecord(firstInt, secondInt, thirdInt, longValue, fourthInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MixedIntRecord[size];
    }
}
