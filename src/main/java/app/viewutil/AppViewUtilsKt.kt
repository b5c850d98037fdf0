/*
 * Gathers top-level helpers that compile into one static class. One group gets or creates a Koin
 * scope keyed to an activity's class and keeps it in that activity's view-model store, so
 * fragments can reach the same scope. Another group turns string resources into dialog titles,
 * messages and buttons and shows the dialogs through the base activity. The rest are standalone
 * checks and conversions: index and range validation that throws with a formatted message, fixed
 * US-locale date patterns, required TypedArray attributes, rounding and byte-to-hex text. None of
 * them shares state with the others.
 */
@file:JvmName("AppViewUtilsKt")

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
import com.google.common.base.Strings
import com.wage_parity.fismobile.R
import app.core.ScopedViewModel
import app.core.ScopedViewModelFactory
import app.core.requireBaseActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import org.koin.android.error.MissingAndroidContextException
import org.koin.android.ext.android.getKoin
import org.koin.core.KoinApplication
import org.koin.core.error.NoScopeDefinitionFoundException
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Null until some caller assigns it, so every reader must handle null.
 */
@JvmField
var context: Context? = null

@JvmField
var debug: Boolean? = null

/**
 * Returns the activity's view-model scope, creating and registering it on first use.
 */
@Suppress("UNCHECKED_CAST")
fun ComponentActivity.getActivityViewModel(): Scope {
    // The scope id comes from the activity's class name, so all instances of one activity class
    // share a registered scope for as long as it stays in the registry.
    val koin = getKoin()
    val scopeId = "ViewModelScope:" + this::class.getFullName()
    val scopeQualifier = TypeQualifier(this::class)
    val scope = koin.scopeRegistry.getScopeInstanceOrNull(scopeId) ?: run {
        if (KoinApplication.logger.isAt(Level.DEBUG)) {
            KoinApplication.logger.debug("!- create scope - id:$scopeId q:$scopeQualifier")
        }
        // The lookup makes a missing scope declaration for this activity type fail with
        // NoScopeDefinitionFoundException before any instance is created.
        val definition = koin.scopeRegistry.getScopeDefinition(scopeQualifier.toString())
            ?: throw NoScopeDefinitionFoundException("No scope definition found for scopeName '$scopeQualifier'")
        // Koin 2.0.1 registers a scope instance only through createScopeInstance, which builds the
        // scope from this definition, declares its bean definitions and registers it under scopeId.
        val created = koin.scopeRegistry.createScopeInstance(koin, scopeId, scopeQualifier)
        created
    }
    // ViewModelProvider returns a ScopedViewModel already in the store without calling the
    // factory, so after a configuration change the returned scope is the one that view model was
    // first built with.
    val factory = ScopedViewModelFactory(scope)
    return ViewModelProvider(viewModelStore, factory).get(ScopedViewModel::class.java).scope
}

fun FqNameUnsafe.childSafe(name: String): FqName {
    return child(Name.identifier(name)).toSafe()
}

fun FqName.child(name: String): FqName = child(Name.identifier(name))

/**
 * Builds a Koin Module from the two flags and runs init with that module as receiver.
 */
inline fun DescriptorBuilder(
    nullable: Boolean = false,
    optional: Boolean = false,
    init: Module.() -> Unit
): Module = Module(nullable, optional).apply(init)

// Maps each type parameter of `from` to the default type of the matching parameter of `to`.
fun buildTypeSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    // Type parameters are paired by position; the assert only runs when JVM assertions are
    // enabled, and otherwise zip stops at the shorter list.
    assert(from.declaredTypeParameters.size == to.declaredTypeParameters.size)

    val map = from.declaredTypeParameters.map { it.typeConstructor } zip to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection(it.defaultType) }

    return TypeConstructorSubstitution.createByConstructorsMap(map.toMap())
}

/**
 * Styles follow DateFormat's FULL=0, LONG=1, MEDIUM=2, SHORT=3, but the patterns are fixed to
 * Locale.US; for example (2, 3) gives "MMM d, yyyy h:mm a".
 */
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
        // FULL and LONG share one time pattern, which is the only one with a zone.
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
    return SimpleDateFormat(format.toString(), Locale.US)
}

/**
 * hasValue separates an absent attribute from one whose value is 0, since getResourceId also
 * returns 0 when the value is not a resource.
 */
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

    // getString returns null when the value cannot be turned into text; error then throws
    // IllegalStateException, not IllegalArgumentException.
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

    // The dialog is returned after it is shown, so the caller keeps a reference to it.
    val dialog = ListDialogFragment.newInstance(label, items, selected)
    requireBaseActivity().showDialog(dialog)
    return dialog
}

/**
 * Shows an alert dialog with the given title and message and a single OK button.
 */
fun Fragment.showOkDialog(@StringRes titleRes: Int? = null, @StringRes messageRes: Int? = null,
        dismissable: Boolean = true, callback: ((Int) -> Unit)? = null) {
    // Because cancelable keeps its default of true, the single OK button is passed with
    // lastActionBold set.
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
    val dialog = AlertDialogFragment.Factory.create(text = message, title = title, actions = arrayOf(context.getString(R.string.ok)),
            cancelable = dismissable, onActionSelected = callback)
    activity.showDialog(dialog)
}

fun Fragment.showSingleChoiceDialog(@StringRes titleRes: Int?,
        @StringRes itemFormatRes: Int, items: List<String>, selectedValue: String):
        ListDialogFragment {

    val context = requireContext()
    // Each value is passed as the format argument and paired with its label, so a format such as
    // "%s min" turns "5" into ("5", "5 min").
    val list = items.map {
        val label = context.getString(itemFormatRes, it)
        Pair(it, label)
    }
    // Matches on the raw value; if nothing matches, the dialog gets null and no item is
    // preselected.
    val selected = list.find { it.first == selectedValue }
    val label = if (titleRes != null) {
        context.getString(titleRes)
    }
    else {
        null
    }

    val dialog = ListDialogFragment.newInstance(label, list, selected)
    requireBaseActivity().showDialog(dialog)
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

    // cancelable only sets whether the last button is bold, while dismissable is what controls
    // whether the dialog can be cancelled.
    val dialog = AlertDialogFragment.Factory.create(text = message, title = title,
            actions = buttons.toTypedArray(), lastActionBold = cancelable, cancelable = dismissable,
            onActionSelected = callback)
    requireBaseActivity().showDialog(dialog)
}

fun Throwable.addSuppressedSafely(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when asked to suppress itself, so a
    // self-reference is skipped silently.
    if (this !== exception) {
        addSuppressed(exception)
    }
}

fun Scope.resolveApplication(): Application {
    return try {
        get(Application::class, null, null) as Application
    }
    catch (e: Exception) {
        // Every exception from the lookup, whatever its cause, is rethrown as
        // MissingAndroidContextException without the original attached.
        throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

fun Scope.resolveContext(): Context {
    return try {
        get(Context::class, null, null) as Context
    }
    catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

/**
 * No bounds are checked here, so callers must ensure that both offsets plus byteCount lie inside
 * their arrays; a byteCount of 0 returns true.
 */
fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

/**
 * Each nibble becomes one lowercase digit, so the byte -1 gives "ff" and 10 gives "0a".
 */
inline val Byte.hex: String
    get() = "${Character.forDigit((this.toInt() shr 4) and 0xf, 16)}${Character.forDigit(this.toInt() and 0xf, 16)}"

fun checkElementIndex(index: Int, size: Int, desc: String = "index"): Int {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(
                when {
                    index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, index)
                    // A negative size throws IllegalArgumentException from inside the message
                    // step, instead of IndexOutOfBoundsException.
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> Strings.lenientFormat("%s (%s) must be less than size (%s)", desc, index, size)
                }
        )
    }
    // A valid index is returned unchanged, so the call can be used inline; for example index 5
    // with size 5 fails with "index (5) must be less than size (5)".
    return index
}

/**
 * Only builds text for the index range 0..size inclusive; the caller decides whether to throw.
 */
fun outOfBoundsMessage(index: Int, size: Int, desc: String): String = when {
    index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, index)
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // (offset or byteCount) is negative exactly when either sign bit is set, and size - offset <
    // byteCount avoids overflowing offset + byteCount; size 10, offset 8, byteCount 3 throws
    // because 2 < 3.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
                when {
                    // Start is checked first, then end, so start 2, end 1 and size 5 falls through
                    // to the "must not be less than start index" message.
                    start < 0 || start > size -> outOfBoundsMessage(start, size, "start index")
                    end < 0 || end > size -> outOfBoundsMessage(end, size, "end index")
                    else -> Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                }
        )
    }
}

/**
 * Returns null when the finder has no class or content for the id.
 */
fun KotlinClassFinder.getAnnotationArgumentOrNull(fqName: ClassId): KotlinJvmBinaryClass? =
        findKotlinClassOrContent(fqName, MetadataVersion.INSTANCE)?.toKotlinJvmBinaryClass()

/**
 * Fragments of one activity all resolve the activity's single scope; requireActivity throws if the
 * fragment is not attached.
 */
val Fragment.activityScope: Scope
    get() = requireActivity().getActivityViewModel()

fun Double.roundToInt(): Int = when {
    isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    // Values beyond the Int range saturate, so 3e9 gives Int.MAX_VALUE; within range Math.round
    // rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
    this > Int.MAX_VALUE -> Int.MAX_VALUE
    this < Int.MIN_VALUE -> Int.MIN_VALUE
    else -> Math.round(this).toInt()
}

/**
 * Math.round on a float already returns an Int and saturates at the Int limits, so only NaN needs
 * a separate check.
 */
fun Float.roundToInt(): Int = when {
    isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    else -> Math.round(this)
}
