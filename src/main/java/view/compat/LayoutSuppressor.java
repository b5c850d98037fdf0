/*
 * Calls ViewGroup.suppressLayout directly on API 29 and later. On older versions it tries the call
 * only until a first NoSuchMethodError shows the method is missing. After that, the static flag
 * turns every later call on those versions into a no-op.
 */
package view.compat;

import android.os.Build;
import android.view.ViewGroup;

public class LayoutSuppressor {

    public static boolean sSuppressLayoutAvailable = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z);
            return;
        }
        if (sSuppressLayoutAvailable) {
            try {
                viewGroup.suppressLayout(z);
                return;
            } catch (NoSuchMethodError e) {
                sSuppressLayoutAvailable = false;
                return;
            }
        }
    }
}
