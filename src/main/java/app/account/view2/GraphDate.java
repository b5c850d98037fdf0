/*
 * Value holder for a dated label on a graph. It keeps the date, its display string, a name, the
 * measured bounds of both texts, the paint used and three line sizes. equals, hashCode and
 * toString all cover all nine fields, so instances are compared by content rather than by
 * identity.
 */
package app.account.view2;

import android.graphics.Paint;
import android.graphics.Rect;

import app.cache.HashCombiner;


import kotlin.jvm.internal.Intrinsics;

public final class GraphDate {
    public final Rect dateBounds;
    public final String dateString;
    public final Rect nameBounds;
    public final java.lang.String name;
    public final Paint paint;
    public final int lineHeight;
    public final int lineWidth;
    public final int lineMargin;
    public final java.util.Date date;

    public GraphDate(java.util.Date date, String dateString, java.lang.String name, Rect dateBounds, Rect nameBounds, Paint paint, int lineHeight, int lineWidth, int lineMargin) {
        // Only date, name and paint are checked here; a null in any of them throws at
        // construction.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paint, "paint");
        this.date = date;
        this.dateString = dateString;
        this.name = name;
        this.dateBounds = dateBounds;
        this.nameBounds = nameBounds;
        this.paint = paint;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.lineMargin = lineMargin;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        // The same reference is equal at once. Otherwise every field must match;
        // Intrinsics.areEqual handles nulls and otherwise uses each object's own equals.
        if (this != obj) {
            if (!(obj instanceof GraphDate)) {
                return false;
            }
            GraphDate other = (GraphDate) obj;
            // Rect equality compares the four edges, so bounds measured separately with the same
            // coordinates still match.
            if (!Intrinsics.areEqual(this.date, other.date) || !Intrinsics.areEqual(this.dateString, other.dateString) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.dateBounds, other.dateBounds) || !Intrinsics.areEqual(this.nameBounds, other.nameBounds) || !Intrinsics.areEqual(this.paint, other.paint) || this.lineHeight != other.lineHeight || this.lineWidth != other.lineWidth || this.lineMargin != other.lineMargin) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        java.lang.String string = this.dateString;
        return (((this.paint.hashCode() + ((this.nameBounds.hashCode() + ((this.dateBounds.hashCode() + HashCombiner.combine(this.name, HashCombiner.combine(string, this.date.hashCode() * 31, 31), 31)) * 31)) * 31)) * 31 + this.lineHeight) * 31 + this.lineWidth) * 31 + this.lineMargin;
    }

    @Override
    public java.lang.String toString() {
        java.util.Date date = this.date;
        String dateString = this.dateString;
        java.lang.String name = this.name;
        Rect dateBounds = this.dateBounds;
        Rect nameBounds = this.nameBounds;
        Paint paint = this.paint;
        int lineHeight = this.lineHeight;
        int lineWidth = this.lineWidth;
        int lineMargin = this.lineMargin;
        StringBuilder sb = new StringBuilder();
        sb.append("GraphDate(date=");
        sb.append(date);
        sb.append(", dateString=");
        sb.append(dateString);
        sb.append(", name=");
        sb.append(name);
        sb.append(", dateBounds=");
        sb.append(dateBounds);
        sb.append(", nameBounds=");
        sb.append(nameBounds);
        sb.append(", paint=");
        sb.append(paint);
        sb.append(", lineHeight=");
        sb.append(lineHeight);
        sb.append(", lineWidth=");
        sb.append(lineWidth);
        sb.append(", lineMargin=");
        return sb.append(lineMargin).append(")").toString();
    }
}
