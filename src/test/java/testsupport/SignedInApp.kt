package testsupport

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.login.SignInFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import stubs.BackendStub

/**
 * A signed-in app for Robolectric tests (JUnit 4). Use:
 *
 *     // Kotlin                                             // Java
 *     companion object {                                    @BeforeClass public static void up() throws Exception { SignedInApp.startBackend(); }
 *         @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()      @AfterClass public static void down() { SignedInApp.stopBackend(); }
 *         @JvmStatic @AfterClass fun down() = SignedInApp.stopBackend()
 *     }
 *     @Test fun x() { val main = SignedInApp.signIn(); ...; SignedInApp.backend.requests() ... }
 *
 * startBackend() starts stubs.BackendStub once per class and sets -Dfismobile.baseUrl (the Application of each test is
 * created after @BeforeClass, so it talks to the stand-in). signIn() starts the launcher (ActivityLogin), taps "log in"
 * on the landing screen, types jdoe / Summer2026! into the sign-in screen and taps its button, waits until
 * ActivityLogin.launchMain() starts ActivityMain, and returns that ActivityMain set up (created, started, resumed).
 * signInIntent() stops at the Intent that starts ActivityMain (build it yourself, e.g. .create() only).
 * shownTexts(activity) lists the texts on screen.
 * await { ... } runs the main looper (network replies arrive on OkHttp threads) until the condition holds.
 */
object SignedInApp {
    const val USER = "jdoe"
    const val PASSWORD = "Summer2026!"

    @JvmStatic lateinit var backend: BackendStub

    @JvmStatic
    fun startBackend() {
        backend = BackendStub.start(0)
        System.setProperty("fismobile.baseUrl", backend.baseUrl())
    }

    @JvmStatic
    fun stopBackend() = backend.stop()

    /** Starts the manifest's launcher activity (ActivityLogin on its landing screen). */
    @JvmStatic
    fun launchLogin(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        // a device's Android id (the host has none; the handshake sends it)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f0c0ffee0a11d")
        // a device without enrolled biometrics: the host has no AndroidKeyStore for the biometric key (see J3 tests)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        // each test's app has its own data folder; FileProvider's static roots would still point at an earlier test's one
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launch, 0)[0].activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), launch).setup().get()
        ShadowLooper.idleMainLooper()
        return activity as FragmentActivity
    }

    /** The fragment shown in the activity's nav host. */
    @JvmStatic
    fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** The texts of the activity's shown text views, top to bottom. */
    @JvmStatic
    fun shownTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Landing -> sign-in screen, as the user taps "log in". */
    @JvmStatic
    fun openSignIn(login: FragmentActivity): SignInFragment {
        login.findViewById<View>(R.id.loginButton).performClick()
        await { currentFragment(login) is SignInFragment }
        return currentFragment(login) as SignInFragment
    }

    /** Types the credentials into the sign-in screen and taps its sign-in button. */
    @JvmStatic
    fun submit(signIn: SignInFragment, user: String, password: String) {
        val form = signIn.binding!!
        form.inputField.setText(user)
        form.secondaryInput.setText(password)
        form.actionButton.performClick()
    }

    /**
     * Signs in as [USER] as a user does: the launcher, "log in", the credentials typed, the sign-in button; the screen's
     * own observers (handshake, logon, analyze, ActivityLogin.processLogin) start ActivityMain, which is returned.
     */
    @JvmStatic
    @JvmOverloads
    fun signIn(user: String = USER, password: String = PASSWORD): FragmentActivity {
        val main = Robolectric.buildActivity(mainClass(), signInIntent(user, password)).setup().get()
        ShadowLooper.idleMainLooper()
        return main as FragmentActivity
    }

    /** As [signIn], up to the Intent with which ActivityLogin.launchMain() starts ActivityMain. */
    @JvmStatic
    @JvmOverloads
    fun signInIntent(user: String = USER, password: String = PASSWORD): Intent {
        val login = launchLogin()
        submit(openSignIn(login), user, password)
        var started: Intent? = null
        await { started = shadowOf(login).nextStartedActivity; started?.component?.className == mainClass().name }
        return started!!
    }

    @JvmStatic
    fun mainClass(): Class<out Activity> = Class.forName("com.zenrador.fismobile.activity.ActivityMain").asSubclass(Activity::class.java)

    /** Runs the main looper until [done] holds (fails after 15 s). */
    @JvmStatic
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting in " + (Thread.currentThread().stackTrace.getOrNull(2) ?: "") }
            Thread.sleep(20)
        }
    }
}
