/*
 * Gives Kotlin callers receiver-style shortcuts over the UiUtils, DataUtils, UserStore and Logger2
 * statics: activity lookup, navigation, back stack checks, view visibility, text helpers, logging
 * and stored credentials. Most entries only forward their arguments. The navigation entries either
 * go through UiUtils or use the fragment's own NavController from NavHostFragment, with NavOptions
 * built by UiUtils.buildNavOptions. Nothing here holds state.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.clicks.BaseBindingActivity
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.model.InternalCredentials
import logging.Logger2

// Extension forms of the UiUtils / DataUtils statics, so Kotlin callers can use them on their receivers.

fun Fragment.requireBaseActivity(): BaseBindingActivity<*> = UiUtils.requireBaseActivity(this)

/**
 * The function and property forms of requireBaseActivity and baseActivity all resolve through
 * UiUtils.requireBaseActivity, so all four return the same activity.
 */
val Fragment.requireBaseActivity: BaseBindingActivity<*>
    get() = UiUtils.requireBaseActivity(this)

fun Fragment.baseActivity(): BaseBindingActivity<*> = UiUtils.requireBaseActivity(this)

val Fragment.baseActivity: BaseBindingActivity<*>
    get() = UiUtils.requireBaseActivity(this)

internal fun Fragment.requireMainActivity(): ActivityMain = UiUtils.requireMainActivity(this)

internal fun Fragment.requireLoginActivity(): ActivityLogin = UiUtils.requireLoginActivity(this)

internal fun Fragment.requireOnboardingActivity(): ActivityOnboarding = UiUtils.requireOnboardingActivity(this)

internal val Fragment.requireOnboardingActivity: ActivityOnboarding
    get() = UiUtils.requireOnboardingActivity(this)

/**
 * The cast is checked against the reified T, so a host activity of another type throws
 * ClassCastException at the call.
 */
inline fun <reified T> Fragment.requireActivityAs(): T = requireActivity() as T

fun View.requireBaseActivityFromView(): BaseBindingActivity<*> = UiUtils.requireBaseActivityFromView(this)

fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)

/**
 * The JvmName keeps this top-level function apart from the extension navController() on the JVM,
 * where both would compile to a static method taking a Fragment.
 */
@JvmName("navControllerOf")
fun navController(fragment: Fragment): NavController = fragment.navController()

fun Fragment.getCurrentDestinationId(): Int? = UiUtils.getCurrentDestinationId(this)

/**
 * This returns false when there is no previous entry, since a null id never equals an Int.
 */
fun Fragment.isPreviousDestination(destinationId: Int): Boolean =
    navController().previousBackStackEntry?.destination?.id == destinationId

fun Fragment.navigate(directions: NavDirections, withAnimations: Boolean = true) =
    UiUtils.navigate(this, directions, withAnimations, null, 0)

/**
 * Options come from buildNavOptions with no extra builder, and args may be null.
 */
fun Fragment.navigate(destinationId: Int, args: Bundle? = null, withAnimations: Boolean = true) =
    navController().navigate(destinationId, args, UiUtils.buildNavOptions(withAnimations, null))

/**
 * Like BaseBindingActivity.navigateTo, on the fragment's own nav controller; the optional builder
 * adjusts the options after the default animations are set.
 */
fun Fragment.navigateTo(
    destinationId: Int,
    args: Bundle? = null,
    animated: Boolean = true,
    optionsBuilder: ((NavOptions.Builder) -> Unit)? = null,
) = navController().navigate(destinationId, args, UiUtils.buildNavOptions(animated, optionsBuilder))

fun Fragment.navigateTo(directions: NavDirections) = navigate(directions)

fun Fragment.navigateWithSpecs(destinationId: Int, args: Bundle? = null, specs: (NavOptions.Builder) -> Unit) =
    UiUtils.navigateWithSpecs(this, destinationId, args, specs)

fun Fragment.navigateWithSpecsDefaults(destinationId: Int, specs: (NavOptions.Builder) -> Unit) =
    UiUtils.navigateWithSpecsDefaults(this, destinationId, null, specs, 0)

/** Static form of navigateWithSpecsDefaults: `navigateWithDefaults(fragment, id) { builder -> }`. */
fun navigateWithDefaults(fragment: Fragment, destinationId: Int, specs: (NavOptions.Builder) -> Unit) =
    fragment.navigateWithSpecsDefaults(destinationId, specs)

/** Navigates unless the destination is already the current one. */
fun Fragment.navigateIfNotCurrent(destinationId: Int, args: Bundle? = null, animated: Boolean = true) =
    UiUtils.navigateIfNotCurrent(this, destinationId, args, animated, 0)

fun Fragment.handleNavCommand(command: UiEvent) = UiUtils.handleNavCommand(this, command)

fun Fragment.popBackStack(): Boolean = navController().popBackStack()

fun Fragment.popBackStackTo(destinationId: Int, inclusive: Boolean): Boolean =
    UiUtils.popBackStackTo(this, destinationId, inclusive)

/**
 * navigateBackTo is the same call as popBackStackTo under another name. Both return
 * UiUtils.popBackStackTo's result.
 */
fun Fragment.navigateBackTo(destinationId: Int, inclusive: Boolean): Boolean =
    UiUtils.popBackStackTo(this, destinationId, inclusive)

/** getBackStackEntry throws IllegalArgumentException when the destination is not on the back stack. */
fun Fragment.isInBackStack(destinationId: Int): Boolean = try {
    // The returned entry is unused; the call only proves that the entry exists.
    navController().getBackStackEntry(destinationId)
    true
} catch (e: IllegalArgumentException) {
    false
}

fun Fragment.hasBackStackEntry(destinationId: Int): Boolean = UiUtils.hasBackStackEntry(this, destinationId)

fun Fragment.resolveColor(colorRes: Int): Int = UiUtils.resolveColor(this, colorRes)

/**
 * This getter-only property has no backing field and reads UiUtils.MAIN_HANDLER on each access.
 */
val mainHandler: Handler
    get() = UiUtils.MAIN_HANDLER

fun View.setVisibleOrGone(isVisible: Boolean) = UiUtils.setVisibleOrGone(this, isVisible)

var View.visibleOrGone: Boolean
    get() = UiUtils.isVisible(this)
    /**
     * The JvmName keeps this setter apart from setVisibleOrGone(View, Boolean) above, which would
     * have the same JVM signature.
     */
    @JvmName("assignVisibleOrGone")
    set(value) = UiUtils.setVisibleOrGone(this, value)

fun View.setVisible() = UiUtils.setVisible(this)

/**
 * This forwards to the same UiUtils.setVisibleOrGone as setVisibleOrGone and the visibleOrGone
 * setter.
 */
fun View.setVisible(isVisible: Boolean) = UiUtils.setVisibleOrGone(this, isVisible)

fun View.setGone() = UiUtils.setGone(this)

fun TextView.setHtmlText(htmlText: String?) = UiUtils.setHtmlText(this, htmlText)

fun TextView.setTextAppearanceCompat(context: Context, resTextAppearance: Int) =
    UiUtils.setTextAppearanceCompat(this, context, resTextAppearance)

fun ObservableField<String>.trimmedOrEmpty(): String = DataUtils.trimmedOrEmpty(this)

fun String?.nullIfBlank(): String? = DataUtils.nullIfBlank(this)

/**
 * The cast is unchecked and only changes the declared value type from V? to V. The returned map is
 * whatever DataUtils builds.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<K, V?>.toPairsWithoutNulls(): Map<K, V> = DataUtils.toPairsWithoutNulls(this) as Map<K, V>

/**
 * This is available on any receiver, which is passed to Logger2 along with the message.
 */
fun Any.log(message: String) = Logger2.log(this, message)

fun Any.logError(message: String) = Logger2.logError(this, message)

fun clearUser(username: String) = UserStore.removeUsername(username)

/**
 * This forwards to UserStore.saveCredentials. credentials may be null, and useBiometrics is passed
 * through unchanged.
 */
fun saveCredentials(context: Context, username: String, credentials: InternalCredentials?, useBiometrics: Boolean) =
    UserStore.saveCredentials(context, username, credentials, useBiometrics)
