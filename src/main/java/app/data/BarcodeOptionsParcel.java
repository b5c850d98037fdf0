/*
 * Immutable parcelable record of a barcode's format, raw and display text, and arrays of points,
 * contacts, URLs and emails. The constructor keeps each argument as given, and writeToParcel
 * writes the seven values as numbered fields between a first call whose result is handed to a last
 * call.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeOptionsParcel extends n7.a_2 {
    public static final Parcelable.Creator<BarcodeOptionsParcel> CREATOR = new BarcodeOptionsCreator();
    public final ParcelStringSet format;
    public final String rawValue;
    public final String displayValue;
    public final IdentifiedName[] points;
    public final BarcodeContact[] contacts;
    public final String[] urls;
    public final BarcodeEmail[] emails;

    public BarcodeOptionsParcel(
        ParcelStringSet formatParcel,
        String rawValue,
        String displayValue,
        IdentifiedName[] pointsParcel,
        BarcodeContact[] contacts,
        String[] urls,
        BarcodeEmail[] emails) {

        this.format = formatParcel;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.points = pointsParcel;
        this.contacts = contacts;
        this.urls = urls;
        this.emails = emails;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start must reach the closing call below, so every field write has to stay
        // between the two.
        int start = c.h_2.B(dest, 20293);

        // Ids 1 to 7 follow the constructor's parameter order.
        c.h_2.w(dest, 1, this.format, flags, false);
        c.h_2.x(dest, 2, this.rawValue, false);
        c.h_2.x(dest, 3, this.displayValue, false);
        c.h_2.z(dest, 4, this.points, flags, false);
        c.h_2.z(dest, 5, this.contacts, flags, false);
        c.h_2.y(dest, 6, this.urls, false);
        c.h_2.z(dest, 7, this.emails, flags, false);

        c.h_2.C(dest, start);
    }
}
