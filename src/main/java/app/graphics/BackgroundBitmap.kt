package app.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import com.wage_parity.fismobile.R

/**
 * Background for a full-screen dialog: the screen behind it (the activity's content view) drawn
 * into a bitmap of the window's size and dimmed, so the dialog's content stands out.
 */
fun createBackgroundBitmap(context: Context, contentView: View, bounds: Rect): Bitmap {
    val bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    contentView.draw(canvas)
    canvas.drawColor(ContextCompat.getColor(context, R.color.dialog_background_dim))
    return bitmap
}
