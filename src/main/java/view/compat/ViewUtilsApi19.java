/*
 * Reads and writes a view's transition alpha through hidden View methods. Once one of those calls
 * throws NoSuchMethodError, it falls back to plain alpha. The availability flag is static, so one
 * failure switches every instance to the fallback for the rest of the process. resetTransition and
 * clearTransitionState do nothing.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi19 extends ViewUtilsImpl {

    public static boolean sTransitionAlphaAvailable = true;

    @Override
    @SuppressLint("NewApi")
    public float getTransitionAlpha(View view) {
        if (sTransitionAlphaAvailable) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                sTransitionAlphaAvailable = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public void resetTransition(View view) {
    }

    @Override
    @SuppressLint("NewApi")
    public void setTransitionAlpha(View view, float alpha) {
        if (sTransitionAlphaAvailable) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                sTransitionAlphaAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }

    @Override
    public void clearTransitionState(View view) {

    }
}
