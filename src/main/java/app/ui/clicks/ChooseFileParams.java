/*
 * Value holder for a file-pick request: a list of accepted MIME type strings and a flag that
 * allows more than one file. Equality compares the list with Intrinsics.areEqual and the flag
 * directly, so lists with equal elements in the same order make two instances equal.
 */
package app.ui.clicks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseFileParams {
    public final boolean allowMultiply;

    public final List<String> mimeTypes;

    public ChooseFileParams(List<String> mimeTypes, boolean allowMultiply) {
        this.mimeTypes = mimeTypes;
        this.allowMultiply = allowMultiply;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.ui.clicks.ChooseFileParams)) {
            return false;
        }
        app.ui.clicks.ChooseFileParams otherParams = (app.ui.clicks.ChooseFileParams) other;
        if (!Intrinsics.areEqual(mimeTypes, otherParams.mimeTypes)) {
            return false;
        } else if (allowMultiply != otherParams.allowMultiply) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the list hash times 31 plus 1 when allowMultiply is true, else 0; for
        // example, a list hash of 2 with the flag set gives 63.
        int result = mimeTypes.hashCode();
        result *= 31;
        return result + (allowMultiply ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ActivityChooseFileParams(mimeTypes=" + mimeTypes + ", allowMultiply=" + allowMultiply + ")";
    }
}
