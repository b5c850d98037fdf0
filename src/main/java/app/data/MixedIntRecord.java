/*
 * Writes its five values as one safe-parcel object, with each value tagged by its own field id so
 * that CREATOR can map it back to the same field.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Four ints and a long, written under the field ids 2 to 6.
 */
public final class MixedIntRecord extends AbstractSafeParcelable {

    /**
     * Must pair each field id with the field that writeToParcel writes under it.
     */
    public static final Parcelable.Creator<MixedIntRecord> CREATOR = new MixedIntRecordCreator();

    public final int firstInt;

    public final int secondInt;

    public final int thirdInt;

    public final long longValue;

    public final int fourthInt;

    public MixedIntRecord(int firstInt, int secondInt, int thirdInt, long longValue, int fourthInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.longValue = longValue;
        this.fourthInt = fourthInt;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the header; its position is kept so that the length can be filled in at the
        // end.
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids follow the constructor's argument order, so the long comes under id 5, between
        // thirdInt and fourthInt. Ints and the long are written unboxed, so there is no null case.
        SafeParcelWriter.writeInt(parcel, 2, this.firstInt);
        SafeParcelWriter.writeInt(parcel, 3, this.secondInt);
        SafeParcelWriter.writeInt(parcel, 4, this.thirdInt);
        SafeParcelWriter.writeLong(parcel, 5, this.longValue);
        SafeParcelWriter.writeInt(parcel, 6, this.fourthInt);
        // Writes the object's length into the header opened above; without it, a reader cannot
        // find where the object ends.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
