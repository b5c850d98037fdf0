/*
 * Parcelable pair of strings, written with the SafeParcel field layout and read back by
 * PairCreator.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A pair of strings that can be written to a Parcel.
 */
public final class TextPair extends AbstractSafeParcelable {
    /**
     * Android finds this creator by its name, CREATOR, when unparcelling a TextPair.
     */
    public static final Parcelable.Creator<TextPair> CREATOR = new PairCreator();
    public String label;
    public String value;

    public TextPair() {
    }

    public TextPair(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header records where the object starts, so that finishObjectHeader can write its
        // total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field numbers 2 and 3 must match the cases in PairCreator. With false, a null string is
        // left out entirely, so it reads back as null.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeString(parcel, 3, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
