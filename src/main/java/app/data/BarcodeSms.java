/*
 * Holds the two strings of a scanned SMS barcode and writes them as one safe-parcel object: a
 * header, then each string under its id. CREATOR reads that object back.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two strings of a scanned SMS barcode, written under the field ids 1 and 2.
 */
public final class BarcodeSms extends AbstractSafeParcelable {

    /**
     * Rebuilds instances from a parcel, so its field ids must match the ones writeToParcel uses.
     */
    public static final Parcelable.Creator<BarcodeSms> CREATOR = new BarcodeCreatorB();

    public final String first;

    public final String second;

    public BarcodeSms(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the header and returns its position, so that finishObjectHeader can later fill
        // in the object's total length.
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag skips a null string entirely instead of writing an explicit null field.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
