/*
 * Bundles two TextCanvasData values into one immutable value whose equality and hash follow both
 * parts in order.
 */
package app.account.view2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text data of a date together with that of its label.
 */
public final class TextCanvasDataPair {
    public final TextCanvasData date;
    public final TextCanvasData label;

    public TextCanvasDataPair(TextCanvasData date, TextCanvasData label) {
        this.date = date;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextCanvasDataPair)) {
            return false;
        }
        TextCanvasDataPair other = (TextCanvasDataPair) o;
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        return true;
    }

    /**
     * Computes date's hash times 31 plus label's hash. Unlike equals, this needs both fields to be
     * non-null.
     */
    @Override
    public int hashCode() {
        int result = date.hashCode() * 31;
        return label.hashCode() + result;
    }

    @Override
    public String toString() {
        return "TextCanvasDataPair(date=" + date + ", label=" + label + ")";
    }
}
