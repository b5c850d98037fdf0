/*
 * Gives every subclass the same frameless, full-screen dialog. The style is set in onCreate. Each
 * time the dialog starts, its window gets a bitmap background built from the activity's content
 * view at the current window size, and the window is stretched to match its parent.
 */
package dialog

import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.core.requireBaseActivity
import app.graphics.createBackgroundBitmap
import com.wage_parity.fismobile.R

/* Base for the dialog fragments. Sets the dialog style */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it is set in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val activity = activity
        if (window != null && activity != null) {
            // API 30 and above reads the bounds from WindowMetrics. Older versions read the
            // display size and turn it into a Rect from the origin, so 1080x2340 becomes Rect(0,
            // 0, 1080, 2340).
            val bounds = if (Build.VERSION.SDK_INT >= 30) {
                requireBaseActivity().windowManager.currentWindowMetrics.bounds
            } else {
                val p = Point()
                requireBaseActivity().windowManager.defaultDisplay.getSize(p)
                Rect(0, 0, p.x, p.y)
            }
            window.setBackgroundDrawable(
                BitmapDrawable(
                    resources,
                    createBackgroundBitmap(
                        activity,
                        activity.findViewById<View>(android.R.id.content),
                        bounds
                    )
                )
            )
            // Window attributes are set in onStart because the dialog's window exists only after
            // the dialog has been created.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
