/*
 * Applies window insets to a DrawerLayout. It stores the insets on the layout, turns the
 * status-bar background on when there is a top inset, and enables drawing only when something
 * needs to be drawn. It then relays out and consumes the system window insets.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener
implements View.OnApplyWindowInsetsListener {
    /**
     * The drawer layout argument is not stored; onApplyWindowInsets works on the view it receives.
     */
    public DrawerInsetsListener(DrawerLayout drawerLayout) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        DrawerLayout layout = (DrawerLayout)view;
        int insetTop = insets.getSystemWindowInsetTop();
        boolean defaultWillNotDraw = true;
        boolean drawStatusBar = insetTop > 0;
        layout.mLastInsets = insets;
        layout.mDrawStatusBarBackground = drawStatusBar;
        // Drawing is only needed for the status bar background or a view background.
        boolean willNotDraw = drawStatusBar || layout.getBackground() != null ? false : defaultWillNotDraw;
        // Example: with a 24px top inset, drawStatusBar is true and willNotDraw is false; with a 0
        // inset and no background, willNotDraw stays true and onDraw is skipped.
        layout.setWillNotDraw(willNotDraw);
        // A new layout pass is requested so children are measured again against the new insets.
        layout.requestLayout();
        // Consuming the insets stops them from being sent on to the layout's children.
        return insets.consumeSystemWindowInsets();
    }
}
