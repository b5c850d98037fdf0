package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class PackedIntRecordCreator implements Parcelable.Creator {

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
            char fieldId = (char) header;
            switch (fieldId) {
                case '\u0001':
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    fourthInt = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new PackedIntRecord(firstInt, secondInt, thirdInt, fourthInt, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PackedIntRecord[size];
    }

}
