/*
 * Small static helpers: one null-checks a view and then fetches the analytics tracker, the other
 * joins a string, an int and another string.
 */
package account.view;

import android.view.View;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.core.UiUtils;

public final class ViewHelpers {
    public static AnalyticsTracker navControllerChecked(View view, String expression, View view2) {
        // The check throws with expression as the message if view is null; the tracker is then
        // looked up from view2, which can be a different view.
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return UiUtils.requireBaseActivityFromView(view2).getNavigationState();
    }

    public static String concat(String prefix, int value, String suffix) {
        // Example: concat("Item ", 3, " of 5") returns "Item 3 of 5".
        return prefix + value + suffix;
    }
}
