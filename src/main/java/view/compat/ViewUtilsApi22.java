/*
 * Moves a view's four edges through View.setLeftTopRightBottom until a NoSuchMethodError clears
 * the static flag. After that, this override leaves the view's bounds unchanged.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi22 extends ViewUtilsBase {

    public static boolean sLeftTopRightBottomAvailable = true;


    @Override
    @SuppressLint({"NewApi"})
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if(sLeftTopRightBottomAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            }
            catch(NoSuchMethodError e) {
                sLeftTopRightBottomAvailable = false;
            }
        }
    }
}
