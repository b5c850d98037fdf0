/*
 * Static binding helpers that apply a ClaimStatusDisplay's icon or text color to a view, resolving
 * the resource through the view's own context.
 */
package app.transactions;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class StatusViews {
    public static final void setStatusIcon(ImageView imageView, ClaimStatusDisplay statusDisplay) {
        Intrinsics.checkNotNullParameter(imageView, "view");

        Context context = imageView.getContext();
        // A null status shows the UNKNOWN icon instead of failing. setStickerColor below handles
        // null the same way for the color.
        if (statusDisplay == null) {
            statusDisplay = ClaimStatusDisplay.UNKNOWN;
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(context, statusDisplay.getStatusIcon()));
    }

    public static final void setStickerColor(TextView textView, ClaimStatusDisplay statusDisplay) {
        Intrinsics.checkNotNullParameter(textView, "view");

        Context context = textView.getContext();
        if (statusDisplay == null) {
            statusDisplay = ClaimStatusDisplay.UNKNOWN;
        }
        textView.setTextColor(ContextCompat.getColor(context, statusDisplay.getStickerColor()));
    }
}
