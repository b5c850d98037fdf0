/*
 * Immutable value holder that pairs a content Uri with an optional type string, with Kotlin
 * data-class style equality, hashing and text. Two instances are equal when both fields match
 * under Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.ui.clicks;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AppChooserParams {
    public final Uri uri;

    public final String type;

    public AppChooserParams(Uri uri, String type) {
        this.uri = uri;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppChooserParams)) {
            return false;
        }
        AppChooserParams otherParams = (AppChooserParams) other;
        if (!Intrinsics.areEqual(this.uri, otherParams.uri)) {
            return false;
        } else if (!Intrinsics.areEqual(this.type, otherParams.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the uri hash times 31 plus the type hash, or plus 0 when type is null; for
        // example, a uri hash of 5 and a null type gives 155.
        int result = this.uri.hashCode();
        result *= 31;
        String typeResult = this.type;
        return result + (typeResult == null ? 0 : typeResult.hashCode());
    }

    @Override
    public String toString() {
        Uri uriValue = this.uri;
        String typeValue = this.type;
        return "ActivityAppChooserParams(uri=" + uriValue + ", type=" + typeValue + ")";
    }
}
