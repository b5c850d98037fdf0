package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pair of strings that can be written to a Parcel.
 */
public final class TextPair extends n7.a_2 {
    public static final Parcelable.Creator<TextPair> CREATOR = new TextPairCreator();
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
        // The value returned by B must be passed to C, which closes the written block.
        int start = c.h_2.B(parcel, 20293);
        // Field ids 2 and 3 identify label and value in the parcel.
        c.h_2.x(parcel, 2, this.label, false);
        c.h_2.x(parcel, 3, this.value, false);
        c.h_2.C(parcel, start);
    }
}
