/*
 * Shows the view only when visible is exactly true. False or null makes it GONE, freeing its
 * layout space.
 */
package app.core;

import android.view.View;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class ViewVisibilityUtils {

    public static final void bindVisibility(@NotNull View view, @Nullable Boolean visible) {
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }
}
