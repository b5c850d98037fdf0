/*
 * Lets a ViewPager hand window insets to each of its pages, instead of letting one page consume
 * them. It applies the insets to the pager first, then gives those same insets to every child and
 * reports back up the smallest inset each side has left.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import compat.OnApplyWindowInsetsListener;
import compat.ViewCompat;
import compat.WindowInsetsCompat;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;

    /**
     * This Rect is reused on every call; each call sets all four sides before reading them.
     */
    public final Rect insets;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View decor, WindowInsetsCompat decorInsets) {
        // First apply the insets locally...
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(decor, decorInsets);
        // If the pager itself consumed the insets, none of its children receive them.
        if (applied.isConsumed()) {
            return applied;
        }

        final Rect padding = insets;
        padding.left = applied.getSystemWindowInsetLeft();
        padding.top = applied.getSystemWindowInsetTop();
        padding.right = applied.getSystemWindowInsetRight();
        padding.bottom = applied.getSystemWindowInsetBottom();

        // Apply the insets on all children,
        // keeping track of whatever insets are left but remembering the smallest padding
        final int children = pager.getChildCount();
        for (int i = 0; i < children; ++i) {
            // Every child gets the pager's applied insets rather than what an earlier child left,
            // so each page sees the full insets.
            final WindowInsetsCompat childApplied = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            // Each side keeps the minimum across children; for example, one child leaving top 24
            // and another leaving top 0 gives a top of 0.
            padding.left = Math.min(childApplied.getSystemWindowInsetLeft(), padding.left);
            padding.top = Math.min(childApplied.getSystemWindowInsetTop(), padding.top);
            padding.right = Math.min(childApplied.getSystemWindowInsetRight(), padding.right);
            padding.bottom = Math.min(childApplied.getSystemWindowInsetBottom(), padding.bottom);
        }

        // The returned insets hold only what every child left unconsumed.
        return applied.replaceSystemWindowInsets(padding.left, padding.top, padding.right, padding.bottom);
    }

}
