/*
 * Chooses one ViewUtilsImpl for the running SDK once, in the static initializer, and routes
 * transition-alpha and bounds calls through it. The order is API 29 and up, then 23 to 28, then
 * exactly 22, then a base version for anything older. TRANSLATION_ALPHA_PROPERTY wraps the same
 * two alpha calls as a Property so that animators can drive a view's transition alpha.
 */
package view.compat;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public class TransitionViewUtils {

    public static final ViewUtilsImpl viewUtilsImpl;

    public static final Property<View, Float> TRANSLATION_ALPHA_PROPERTY;

    static {
        // Checks run highest first; e.g. SDK 26 fails the 29 test and takes ViewUtilsApi23.
        final int sdk = Build.VERSION.SDK_INT;

        if (sdk >= 29) {
            viewUtilsImpl = new ViewUtilsApi29();

        } else {
            if (sdk >= 23) {
                viewUtilsImpl = new ViewUtilsApi23();

            } else {
                if (sdk >= 22) viewUtilsImpl = new ViewUtilsApi22();
                else {
                    viewUtilsImpl = new ViewUtilsBase();
                }
            }
        }

        TRANSLATION_ALPHA_PROPERTY = new Property<View, Float>(Float.class, "translationAlpha") {

            @Override
            public Float get(View object) {
                return TransitionViewUtils.getTransitionAlpha(object);
            }


            @Override
            public void set(View object, Float value) {
                viewUtilsImpl.setTransitionAlpha(object, value);
            }

        };
        new Property<View, Rect>(Rect.class, "clipBounds") {


            @Override
            public Rect get(View object) {
                return ViewCompat.getClipBounds(object);
            }


            @Override
            public void set(View object, Rect value) {
                ViewCompat.setClipBounds(object, value);
            }

        };
    }

  public static float getTransitionAlpha(View view) {
    return viewUtilsImpl.getTransitionAlpha(view);
  }

  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    viewUtilsImpl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

}
