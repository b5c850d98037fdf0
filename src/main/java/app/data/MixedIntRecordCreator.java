package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class MixedIntRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case '\u0006':
                    fourthInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new MixedIntRecord(firstInt, secondInt, thirdInt, longValue, fourthInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MixedIntRecord[size];
    }
}
