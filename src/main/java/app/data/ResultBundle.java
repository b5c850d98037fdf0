/*
 * Mutable parcelable result with seventeen fields, written by writeToParcel as one header-framed
 * object through ParcelWriter. Field ids run 2 to 18 and follow write order rather than
 * declaration order: count is field 5 and score comes last as field 18.
 */
package app.data;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import support.ParcelWriter;

public final class ResultBundle extends ParcelableBase {

    public static final Parcelable.Creator<ResultBundle> CREATOR = new ResultBundleCreator();

    public int code;

    public String title;

    public String subtitle;

    public double score;

    public Point[] points;

    public MetadataParcel metadata;

    public VersionedName versionedName;

    public ExtraParcel extra;

    public NestedParcel nested;

    public TextPair textPair;

    public DetailParcel detail;

    public SummaryParcel summary;

    public InfoParcel info;

    public SupplementParcel extras;

    public byte[] data;

    public boolean flagged;

    public int count;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        final int code = this.code;
        // Primitive fields are written by hand as a header int then the value; 262146 is 4 × 65536
        // + 2, field id 2 in the low 16 bits and the 4-byte int length in the high half.
        parcel.writeInt(262146);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeString(parcel, 4, this.subtitle, false);
        final int count = this.count;
        // Likewise 262149 is 4 × 65536 + 5, field 5 for count.
        parcel.writeInt(262149);
        parcel.writeInt(count);
        // Fields 6 to 15 write the point array and each nested parcelable, passing flags down.
        ParcelWriter.writeTypedArray(parcel, 6, this.points, flags, false);
        ParcelWriter.writeParcelable(parcel, 7, this.metadata, flags, false);
        ParcelWriter.writeParcelable(parcel, 8, this.versionedName, flags, false);
        ParcelWriter.writeParcelable(parcel, 9, this.extra, flags, false);
        ParcelWriter.writeParcelable(parcel, 10, this.nested, flags, false);
        ParcelWriter.writeParcelable(parcel, 11, this.textPair, flags, false);
        ParcelWriter.writeParcelable(parcel, 12, this.detail, flags, false);
        ParcelWriter.writeParcelable(parcel, 13, this.summary, flags, false);
        ParcelWriter.writeParcelable(parcel, 14, this.info, flags, false);
        ParcelWriter.writeParcelable(parcel, 15, this.extras, flags, false);
        ParcelWriter.writeByteArray(parcel, 16, this.data, false);
        final int flagged = this.flagged ? 1 : 0;
        // The boolean is stored as int 1 or 0 under 262161, which is 4 × 65536 + 17, field 17.
        parcel.writeInt(262161);
        parcel.writeInt(flagged);
        final double score = this.score;
        // The double takes 8 bytes, so its header 524306 is 8 × 65536 + 18, field 18.
        parcel.writeInt(524306);
        parcel.writeDouble(score);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    /**
     * Leaves every field at its Java default: 0, 0.0, null or false.
     */
    public ResultBundle() {
    }

    public ResultBundle(final int code, final String title, final String subtitle, final int count, final Point[] points, final MetadataParcel metadata, final VersionedName versionedName, final ExtraParcel extra, final NestedParcel nested, final TextPair textPair, final DetailParcel detail, final SummaryParcel summary, final InfoParcel info, final SupplementParcel extras, final byte[] data, final boolean flagged, final double score) {
        this.code = code;
        this.title = title;
        this.data = data;
        this.subtitle = subtitle;
        this.count = count;
        this.points = points;
        this.flagged = flagged;
        this.score = score;
        this.metadata = metadata;
        this.versionedName = versionedName;
        this.extra = extra;
        this.nested = nested;
        this.textPair = textPair;
        this.detail = detail;
        this.summary = summary;
        this.info = info;
        this.extras = extras;
    }
}
