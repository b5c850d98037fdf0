package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.microsoft.appcenter.analytics.Analytics
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Developer core's taps on ActivityMain's surface and its dialogs, after SignedInApp.signIn(). */
object CoreScreens {
    fun drawer(main: FragmentActivity) = main.findViewById<View>(R.id.side_menu)!!.parent as DrawerLayout

    /** Runs the main looper a second ahead in frames (the host draws nothing, so the drawer's slide is stepped here). */
    fun settle(main: FragmentActivity) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drawer(main).computeScroll()
    }

    fun tap(main: FragmentActivity, id: Int) {
        main.findViewById<View>(id)!!.performClick()
        settle(main)
    }

    /** The simple name of the screen shown in the nav host. */
    fun shown(main: FragmentActivity): String? = SignedInApp.currentFragment(main)?.javaClass?.simpleName

    /** Opens the drawer with the header's menu button and taps the side-menu row titled [title]. */
    fun tapSideMenu(main: FragmentActivity, title: String) {
        tap(main, R.id.header_menu)
        val list = main.findViewById<RecyclerView>(R.id.side_menu_list)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.side_menu_icon_item_title)?.text == title }
        row.performClick()
        settle(main)
    }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text [text] on the screen (its nearest clickable ancestor). */
    fun tapText(main: FragmentActivity, text: String) {
        var v: View? = views(main.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle(main)
    }

    /** The open dialogs' texts. */
    fun dialogTexts(main: FragmentActivity): List<String> = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView }.flatMap { views(it) }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the button [text] of the open dialog. */
    fun tapDialogButton(main: FragmentActivity, text: String) {
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            .flatMap { views(it) }.filterIsInstance<Button>().first { it.text.toString() == text }.performClick()
        settle(main)
    }

    /** A device creates the manifest's content providers (ML Kit's context among them) as the process starts; the host only on first use. */
    fun startManifestProviders() {
        // ML Kit's context is one per process, and the host's process outlives a test
        if (runCatching { com.google.mlkit.common.sdkinternal.MlKitContext.getInstance() }.isSuccess) return
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.wage_parity.fismobile.mlkitinitprovider")!!.close()
    }
}

/** App Center's Analytics as the app calls it (@Config(shadows = [AppCenterEvents::class])): the events handed to it. */
@Implements(Analytics::class)
class AppCenterEvents {
    companion object {
        /** Name and properties of each event, in order. */
        @JvmField
        val sent: MutableList<Pair<String, Map<String, String>>> = java.util.Collections.synchronizedList(mutableListOf())

        @JvmStatic
        @Implementation
        fun trackEvent(name: String, properties: Map<String, String>?, flags: Int) {
            sent += name to properties.orEmpty()
        }

        fun last(name: String): Map<String, String> = sent.last { it.first == name }.second
    }
}

/**
 * The device's Play services location provider (@Config(shadows = [DeviceLocation::class])): the host has no Play
 * services, so the app's fused client answers here with the location the device's LocationManager knows (set it with
 * ShadowLocationManager); updates are accepted and end at once.
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            java.lang.reflect.Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                when (method.name) {
                    "getLastLocation", "getCurrentLocation" ->
                        Tasks.forResult<Location>((context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    "toString" -> "DeviceLocation"
                    "hashCode" -> 0
                    "equals" -> false
                    else -> Tasks.forResult<Any?>(null)
                }
            } as FusedLocationProviderClient
    }
}
