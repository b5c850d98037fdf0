package testsupport

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * A phone's screen as the user sees it (tests with `@Config(qualifiers = PHONE)` and native graphics): [faults] lists
 * each shown control or text that is 0 px, off the screen, or that a touch at its middle does not reach; [touch] taps
 * a view by a touch at its middle, as a finger does; [save] writes a picture of the screen when -Dscreens.dir is set.
 */
object Screens {
    const val PHONE = "w360dp-h740dp"

    private fun bounds(v: View): Rect {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView ||
        v is AbsListView || v is ViewPager || v is ViewPager2

    private fun name(v: View): String {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"" + it.toString().take(40) + "\"" }.orEmpty()
        return v.javaClass.simpleName + (id?.let { " #$it" } ?: (v.tag as? String)?.let { " [$it]" }).orEmpty() + text
    }

    /** Whether the user acts on or reads [v]: it takes clicks or input, or shows a text. */
    private fun used(v: View) = v.isClickable && v.hasOnClickListeners() || v is TextView && (v.text.isNotBlank() || v.isFocusable && v.onCheckIsTextEditor())

    /** [v] and its ancestors. */
    private fun lineage(v: View): List<View> = generateSequence(v) { it.parent as? View }.toList()

    /** The view that a touch at ([x], [y]) of [root]'s window goes to: the top-most clickable view there. */
    private fun touched(root: View, x: Int, y: Int): View? {
        if (!root.isShown || !bounds(root).contains(x, y)) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) touched(root.getChildAt(i), x, y)?.let { return it }
        return root.takeIf { it.isClickable || it.isLongClickable }
    }

    /** Lays the window under [root] out again at its size (the tests' helpers lay lists out at other sizes). */
    fun relayout(root: View) {
        ShadowLooper.idleMainLooper()
        SignedInApp.views<View>(root).forEach { it.forceLayout() }
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
    }

    /** The faults of the screen under [root] (an activity's or a dialog's window). */
    fun faults(root: View): List<String> {
        relayout(root)
        val screen = bounds(root)
        val out = mutableListOf<String>()
        SignedInApp.views<View>(root).filter { it.isShown && used(it) }.forEach { v ->
            val at = bounds(v)
            val scrollers = lineage(v).drop(1).filter(::scrolls)
            when {
                v.width == 0 || v.height == 0 -> out += name(v) + " is 0 px"
                scrollers.isEmpty() && !screen.contains(at) -> out += name(v) + " is off the screen at $at"
                // in what scrolls, a view out of its view is reached by scrolling first
                v.hasOnClickListeners() && (scrollers + root).all { bounds(it).contains(at.centerX(), at.centerY()) } ->
                    touched(root, at.centerX(), at.centerY())?.takeIf { v !in lineage(it) && it !in lineage(v) }?.let { out += name(v) + " is covered by " + name(it) }
            }
        }
        return out
    }

    /** Taps [v] by a touch at its middle on its window, as a finger does. */
    fun touch(v: View) {
        relayout(v.rootView)
        check(v.isShown && v.width > 0 && v.height > 0) { name(v) + " can't be touched" }
        val at = bounds(v)
        val root = v.rootView
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        ShadowLooper.idleMainLooper()
    }

    /** Prints the shown views under [root] with their places, and saves a picture to -Dscreens.dir/[name].png. */
    fun save(root: View, name: String) {
        val dir = System.getProperty("screens.dir") ?: return
        relayout(root)
        fun print(v: View, depth: Int) {
            if (v.visibility == View.GONE) return
            println("  ".repeat(depth) + name(v) + " " + bounds(v) + if (v.visibility == View.INVISIBLE) " invisible" else "")
            if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), depth + 1)
        }
        // the host never ends a fragment's enter animation: the picture shows the views as they stand
        SignedInApp.views<View>(root).forEach { it.clearAnimation() }
        println("== $name")
        print(root, 0)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir).mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
