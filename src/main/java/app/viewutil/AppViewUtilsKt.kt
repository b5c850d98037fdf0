package app.viewutil

import dialog.AlertDialogFragment
import dialog.ListDialogFragment
import android.app.Application
import android.content.Context
import android.content.res.TypedArray
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.encoding.x_2
import com.wage_parity.fismobile.R
import app.core.ScopedViewModel
import app.core.ScopedViewModelFactory
import app.core.requireBaseActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import ne.t0_2
import ne.u0_2
import yc.e_2

@JvmField
var context: Context? = null

@JvmField
var debug: Boolean? = null

/**
 * Returns the activity's view-model scope, creating and registering it on first use.
 */
@Suppress("UNCHECKED_CAST")
fun ComponentActivity.getActivityViewModel(): mg.a_2 {
    val koin = b3.a_2.o(this)
    val scopeId = "ViewModelScope:" + og.a_2.a(this::class)
    val scopeQualifier = lg.b_2(this::class)
    // The scope is keyed by the activity class name, so later calls for the same activity class
    // reuse the registered scope.
    val scope = (koin.a.b as ConcurrentHashMap<String, mg.a_2>)[scopeId] ?: run {
        if (dg.d_2.b.c(ig.b_2.DEBUG)) {
            dg.d_2.b.a("!- create scope - id:$scopeId q:$scopeQualifier")
        }
        val definition = (koin.a.a as ConcurrentHashMap<String, mg.c_2>)[scopeQualifier.toString()]
            ?: throw qc.a_2("No scope definition found for scopeName '$scopeQualifier'")
        val created = mg.a_2(scopeId, false, koin)
        created.b = definition
        (definition.a as Iterable<fg.b_2>?)?.forEach {
            created.a.h(it)
            it.a()
        }
        koin.a.h(created)
        created
    }
    val factory = ScopedViewModelFactory(scope)
    // ViewModelProvider keeps the ScopedViewModel across configuration changes, so the same scope
    // comes back after rotation.
    return ViewModelProvider(viewModelStore, factory).get(ScopedViewModel::class.java).scope
}

fun wd.d_2.childSafe(name: String): wd.c_2 {
    return c(wd.f_2.g(name)).i()
}

fun wd.c_2.child(name: String): wd.c_2 = c(wd.f_2.g(name))

inline fun DescriptorBuilder(
    nullable: Boolean = false,
    optional: Boolean = false,
    init: jg.a_2.() -> Unit
): jg.a_2 = jg.a_2(nullable, optional).apply(init)

// Maps each type parameter of `from` to the default type of the matching parameter of `to`.
fun buildTypeSubstitution(from: e_2, to: e_2): u0_2 {
    // The assert only runs with JVM assertions enabled. Without it, `zip` silently drops the extra
    // parameters of the longer list.
    assert(from.A().size == to.A().size)

    val map = from.A().map { it.o() } zip to.A().map { hf.b_2.d(it.t()) }

    return t0_2(map.toMap(), false)
}

fun getDateFormat(dateStyle: Int, timeStyle: Int): DateFormat {
    val format: StringBuilder = StringBuilder()
    when(dateStyle) {
        0 -> {
            format.append("EEEE, MMMM d, yyyy")
        }
        1 -> {
            format.append("MMMM d, yyyy")
        }
        2 -> {
            format.append("MMM d, yyyy")
        }
        3 -> {
            format.append("M/d/yy")
        }
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    format.append(" ")
    when(timeStyle) {
        // Styles 0 and 1 give the same time pattern.
        0, 1 -> {
            format.append("h:mm:ss a z")
        }
        2 -> {
            format.append("h:mm:ss a")
        }
        3 -> {
            format.append("h:mm a")
        }
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    // Locale.US keeps month and day names in English whatever the device locale. Date style 2 with
    // time style 3 gives "MMM d, yyyy h:mm a".
    return SimpleDateFormat(format.toString(), Locale.US)
}

fun TypedArray.resourceIdOrThrow(index: Int): Int {
    if (!this.hasValue(index)) {
        throw IllegalArgumentException("Attribute not defined in set.")
    }

    return this.getResourceId(index, 0)
}

fun TypedArray.stringOrThrow(index: Int): String {
    if (!this.hasValue(index)) {
        throw IllegalArgumentException("Attribute not defined in set.")
    }

    return this.getString(index) ?: error("Attribute value could not be coerced to String.")
}

fun Fragment.showChoiceDialog(@StringRes titleRes: Int?, items: List<Pair<String, String>>,
        selected: Pair<String, String>?): ListDialogFragment {
    val label = if (titleRes != null) {
        requireContext().getString(titleRes)
    }
    else {
        null
    }

    val dialog = ListDialogFragment.newInstance(label, items, selected)
    requireBaseActivity().showDialogDefault(dialog)
    return dialog
}

/**
 * Shows an alert dialog with the given title and message and a single OK button.
 */
fun Fragment.showOkDialog(@StringRes titleRes: Int? = null, @StringRes messageRes: Int? = null,
        dismissable: Boolean = true, callback: ((Int) -> Unit)? = null) {
    showMultiChoiceDialog(titleRes, messageRes, buttonRes = intArrayOf(R.string.ok),
            dismissable = dismissable, callback = callback) 
}

/**
 * Shows an alert dialog with the given title and message text and a single OK button.
 */
fun Fragment.showOkMessageDialog(title: String? = null, message: String? = null,
        dismissable: Boolean = true, callback: ((Int) -> Unit)? = null) {
    val context = requireContext()
    val activity = requireBaseActivity()
    val dialog = AlertDialogFragment.factory.create(title, message, context.getString(R.string.ok),
            dismissable = dismissable, callback = callback)
    activity.showDialogDefault(dialog)
}

fun Fragment.showSingleChoiceDialog(@StringRes titleRes: Int?,
        @StringRes itemFormatRes: Int, items: List<String>, selectedValue: String):
        ListDialogFragment {

    val context = requireContext()
    val list = items.map {
        val label = context.getString(itemFormatRes, it)
        Pair(it, label)
    }
    // `selected` is null when no item equals selectedValue, and then the dialog opens with nothing
    // selected.
    val selected = list.find { it.first == selectedValue }
    val label = if (titleRes != null) {
        context.getString(titleRes)
    }
    else {
        null
    }

    val dialog = ListDialogFragment.newInstance(label, list, selected)
    requireBaseActivity().showDialogDefault(dialog)
    return dialog
}

fun Fragment.showMultiChoiceDialog(@StringRes titleRes: Int? = null, @StringRes messageRes: Int? = null,
        @StringRes buttonRes: IntArray, cancelable: Boolean = true, dismissable: Boolean = true,
        callback: ((Int) -> Unit)? = null) {

    val context = requireContext()
    val buttons = buttonRes.map { context.getString(it) }
    val title = if (titleRes != null) {
        context.getString(titleRes)
    }
    else {
        null
    }
    val message = if (messageRes != null) {
        context.getString(messageRes)
    }
    else {
        null
    }

    val dialog = AlertDialogFragment.factory.create(title = title, message = message,
            buttons = *buttons.toTypedArray(), cancelable = cancelable, dismissable = dismissable,
            callback = callback)
    requireBaseActivity().showDialogDefault(dialog)
}

fun Throwable.addSuppressedSafely(exception: Throwable) {
    // A throwable is never added as suppressed to itself.
    if (this !== exception) {
        fc.b_2.a.a(this, exception)
    }
}

fun mg.a_2.resolveApplication(): Application {
    return try {
        c(Application::class, null, null) as Application
    }
    catch (e: Exception) {
        // Any failure to resolve is reported as this exception, whatever the cause.
        throw zf.a_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

fun mg.a_2.resolveContext(): Context {
    return try {
        c(Context::class, null, null) as Context
    }
    catch (e: Exception) {
        throw zf.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        // No bounds are checked, so both ranges must lie inside their arrays. A byteCount of 0
        // returns true.
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

inline val Byte.hex: String
    get() = "${oe.s_2.b[(this.toInt() shr 4) and 0xf]}${oe.s_2.b[this.toInt() and 0xf]}"

fun checkElementIndex(index: Int, size: Int, desc: String = "index"): Int {
    // A negative index is reported before size is examined. A negative size is only reached when
    // index >= size, and it throws IllegalArgumentException instead.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(
                when {
                    index < 0 -> x_2.a("%s (%s) must not be negative", desc, index)
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> x_2.a("%s (%s) must be less than size (%s)", desc, index, size)
                }
        )
    }
    return index
}

fun outOfBoundsMessage(index: Int, size: Int, desc: String): String = when {
    index < 0 -> x_2.a("%s (%s) must not be negative", desc, index)
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> x_2.a("%s (%s) must not be greater than size (%s)", desc, index, size)
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // `offset or byteCount` is negative when either value is, so one comparison rejects both.
    // Testing `size - offset` rather than `offset + byteCount` cannot overflow. For size=10,
    // offset=4, byteCount=7, 6 < 7 throws.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // `end > size` together with `end >= start` already bounds start, so start needs only the
    // negative check here.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
                when {
                    // Start is checked first, so when both indexes are bad the message names the
                    // start index.
                    start < 0 || start > size -> outOfBoundsMessage(start, size, "start index")
                    end < 0 || end > size -> outOfBoundsMessage(end, size, "end index")
                    else -> x_2.a("end index (%s) must not be less than start index (%s)", end, start)
                }
        )
    }
}

fun pd.k_2.getAnnotationArgumentOrNull(fqName: wd.b_2): pd.l_2? =
        b(fqName)?.a()

val Fragment.activityScope: mg.a_2
    get() = requireActivity().getActivityViewModel()

/**
 * Math.round(Double) returns a Long, so out-of-range values are clamped first. 3.0e9 gives
 * Int.MAX_VALUE, and ties round up, so -2.5 gives -2.
 */
fun Double.roundToInt(): Int = when {
    isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    this > Int.MAX_VALUE -> Int.MAX_VALUE
    this < Int.MIN_VALUE -> Int.MIN_VALUE
    else -> Math.round(this).toInt()
}

/**
 * Math.round(Float) already returns an Int saturated at the Int bounds, so only NaN needs
 * handling.
 */
fun Float.roundToInt(): Int = when {
    isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    else -> Math.round(this)
}
