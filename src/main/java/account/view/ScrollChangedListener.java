/*
 * Shared no-op scroll listener that can be registered on a ViewTreeObserver without reacting to
 * scrolls.
 */
package account.view;

import android.view.ViewTreeObserver;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public static final ScrollChangedListener INSTANCE;

    static {
        ScrollChangedListener scrollChangedListener;
        INSTANCE = scrollChangedListener = new ScrollChangedListener();
    }

    @Override
    public final void onScrollChanged() {
        // Nothing to do on scroll.
    }
}
