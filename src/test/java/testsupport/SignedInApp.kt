package testsupport

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.view2.AccountListItem
import app.core.UserStore
import com.google.gson.JsonObject
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.account.AccountsFragment
import com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.login.SignInFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import com.zenrador.fismobile.SmartHsaApplication
import okhttp3.OkHttpClient
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.BackendStub
import java.time.Duration
import java.util.concurrent.Executor
import javax.crypto.Cipher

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
 * Each job test class ends its tests' task with `@get:Rule val task = SignedInApp.taskEnd()` (see [endTask]) and starts
 * its activities with [start].
 * shownTexts(activity) lists the texts on screen.
 * await { ... } runs the main looper (network replies arrive on OkHttp threads) until the condition holds.
 * The rest are the tests' one set of helpers: walk the views, tap a view or a shown text, the side menu, dialogs, await
 * a screen or a text, the requests sent, Koin, and the ways to the screens that several tests share.
 */
object SignedInApp {
    const val USER = "jdoe"
    const val PASSWORD = "Summer2026!"

    @JvmStatic lateinit var backend: BackendStub

    @JvmStatic
    fun startBackend() {
        backend = BackendStub.start(0)
        System.setProperty("fismobile.baseUrl", backend.baseUrl())
        newBackend = true
    }

    /** Set by startBackend: the app's stored session tokens (UserStore outlives a test class) name an earlier stand-in's. */
    private var newBackend = false

    @JvmStatic
    fun stopBackend() = backend.stop()

    /** The activities that this test started with [start], oldest first. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts [activity] from [intent] as the system does (created, started, resumed), from its saved [state] if given; [endTask] ends it. */
    @JvmStatic
    fun <T : Activity> start(activity: Class<T>, intent: Intent?, state: android.os.Bundle? = null): T =
        Robolectric.buildActivity(activity, intent).also { started += it }.run { if (state == null) setup() else setup(state) }.get()

    /**
     * The end of a test, as a device's task ends: waits until every request of the test's screens has been answered
     * and its reply handled on the main thread, moves the activities that the test started to destroyed (their loads
     * are cancelled), and waits again; so nothing of this test runs in the next one's setup.
     */
    @JvmStatic
    fun endTask() {
        awaitQuiet()
        started.asReversed().forEach { it.close() }
        started.clear()
        awaitQuiet()
    }

    /**
     * Waits until the stand-in has answered every request, the app's HTTP clients have no call open and the main looper
     * is idle (as a user waits until a screen has loaded all it asked for).
     */
    @JvmStatic
    fun awaitQuiet() {
        val app = SmartHsaApplication.application
        val clients = listOf(app.retrofit, app.gatewayRetrofit, app.smaRetrofit, app.twoFaRetrofit, app.sendGridRetrofit).map { it.callFactory() as OkHttpClient }
        fun quiet() = backend.unanswered() == 0 && clients.all { it.dispatcher.runningCallsCount() == 0 } && shadowOf(Looper.getMainLooper()).isIdle
        var quietRounds = 0
        await { quietRounds = if (quiet()) quietRounds + 1 else 0; quietRounds >= 2 }
    }

    /** Ends [activity] as the platform does when a new task clears it (FLAG_ACTIVITY_CLEAR_TASK, as sign-out starts the login): finished and destroyed. */
    @JvmStatic
    fun finish(activity: Activity) = started.first { it.get() === activity }.also { started.remove(it) }.apply { activity.finish() }.close()

    /** Ends each test's task ([endTask]) after the test, whether it passed or not. */
    @JvmStatic
    fun taskEnd(): TestRule = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val failure = runCatching { base.evaluate() }.exceptionOrNull()
                runCatching { endTask() }.exceptionOrNull()?.let { if (failure == null) throw it else failure.addSuppressed(it) }
                failure?.let { throw it }
            }
        }
    }

    /** Starts the manifest's launcher activity (ActivityLogin on its landing screen). */
    @JvmStatic
    fun launchLogin(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        if (newBackend) UserStore.run {
            listOf(accessTokenPref, authHeaderPref, rsaKeyPref, twoFaAccessTokenPref, twoFaAuthHeaderPref, twoFaRsaKeyPref).forEach { it.clear(true) }
        }
        newBackend = false
        // a device's Android id (the host has none; the handshake sends it)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f0c0ffee0a11d")
        // a device without enrolled biometrics: the host has no AndroidKeyStore for the biometric key (see J3 tests)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        // each test's app has its own data folder; FileProvider's static roots would still point at an earlier test's one
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launch, 0)[0].activityInfo.name
        val activity = start(Class.forName(name).asSubclass(Activity::class.java), launch)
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
        val main = start(mainClass(), signInIntent(user, password))
        ShadowLooper.idleMainLooper()
        return main as FragmentActivity
    }

    /** The next activity that [activity] started, past ActivityOnboarding (jdoe's home starts it: her onboarding isn't done). */
    @JvmStatic
    fun nextStarted(activity: Activity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { !it.component?.className.orEmpty().endsWith(".ActivityOnboarding") }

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
    /** The views of type [T] under [root] (itself too), in tree order. */
    inline fun <reified T : View> views(root: View): List<T> {
        val out = mutableListOf<T>()
        val todo = ArrayDeque(listOf(root))
        while (todo.isNotEmpty()) {
            val v = todo.removeFirst()
            if (v is T) out += v
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) todo.addFirst(v.getChildAt(i))
        }
        return out
    }

    /** The texts under [root], shown or not, in tree order. */
    fun texts(root: View): List<String> = views<TextView>(root).filter { it.text.isNotBlank() }.map { it.text.toString() }

    /** Lays out the lists under [root] at a phone's size (the host draws nothing, so their rows are not made). */
    fun layOutLists(root: View) {
        if (root is RecyclerView && root.adapter != null || root is AbsListView) {
            root.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(16000, MeasureSpec.EXACTLY))
            root.layout(0, 0, 800, 16000)
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) layOutLists(root.getChildAt(i))
    }

    /** ActivityMain's drawer (it holds the side menu). */
    fun drawer(activity: Activity): DrawerLayout? = activity.findViewById<View>(R.id.side_menu)?.parent as? DrawerLayout

    /** Runs the main looper a second ahead in 50 ms frames (the host draws nothing: the drawer's slide is stepped here). */
    fun settle(activity: Activity) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drawer(activity)?.computeScroll()
    }

    private fun activityOf(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    /** Taps [view]: clicks it or its nearest ancestor that takes clicks, then settles. */
    fun tap(view: View) {
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it.isClickable && it is CompoundButton }
        (target ?: view).performClick()
        activityOf(view.context)?.let { settle(it) } ?: ShadowLooper.idleMainLooper()
    }

    /** Taps the view with this id (a header button; a bottom-menu item's view has the item's id). */
    fun tap(activity: Activity, id: Int) = tap(checkNotNull(activity.findViewById<View>(id)) { "no view " + activity.resources.getResourceEntryName(id) })

    /** Taps the shown text [text] under [root] (default: the screen) once it is there: the nearest view holding it that takes clicks. */
    fun tapText(activity: FragmentActivity, text: String, root: View = activity.findViewById(R.id.content_container) ?: activity.window.decorView) {
        fun find() = views<TextView>(root).firstOrNull { it.isShown && it.text.toString().trim() == text.trim() }
        await(activity, { "no \"$text\" to tap in " + texts(root) }) { layOutLists(root); find() != null }
        tap(find()!!)
    }

    /** Opens the drawer with the header's menu button and taps the side-menu row titled [title]. */
    fun tapSideMenu(main: FragmentActivity, title: String) {
        tap(main, R.id.header_menu)
        val list = main.findViewById<RecyclerView>(R.id.side_menu_list)
        layOutLists(list)
        val row = views<TextView>(list).firstOrNull { it.text.toString().trim() == title } ?: throw AssertionError("no side-menu row $title in " + texts(list))
        tap(list.findContainingItemView(row) ?: row)
    }

    /** The window roots of the dialogs shown over [activity]. */
    fun dialogs(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && activityOf(it.context) === activity }.mapNotNull { it.window?.decorView }

    /** The root of the shown dialog that shows [text], if any. */
    fun dialogWith(activity: Activity, text: String): View? =
        dialogs(activity).firstOrNull { root -> layOutLists(root); texts(root).any { it.trim() == text.trim() } }

    /** Waits for a dialog showing [text] and taps that text. */
    fun tapDialogText(activity: FragmentActivity, text: String) {
        await(activity, { "no dialog shows \"$text\": " + dialogs(activity).map { texts(it) } }) { dialogWith(activity, text) != null }
        tapText(activity, text, dialogWith(activity, text)!!)
    }

    /**
     * As [await], on [activity], laying its lists out each round; a timeout tells [what], the screen, the fragments,
     * the shown texts and the last requests.
     */
    fun await(activity: FragmentActivity, what: () -> String = { "" }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            layOutLists(activity.window.decorView)
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError(what() + "; screen " + currentFragment(activity)?.javaClass?.simpleName +
                ", fragments " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName } + ", texts " + shownTexts(activity) +
                ", dialogs " + dialogs(activity).map { texts(it) } + ", sent " + sent().takeLast(20))
            Thread.sleep(20)
        }
    }

    /** Waits until the nav host shows a [T] and returns it. */
    inline fun <reified T : Fragment> awaitScreen(activity: FragmentActivity): T {
        await(activity, { "no " + T::class.java.simpleName }) { currentFragment(activity) is T }
        return currentFragment(activity) as T
    }

    /** Waits until a shown text holds [part]. */
    fun awaitText(activity: FragmentActivity, part: String) = await(activity, { "no \"$part\"" }) { shownTexts(activity).any { part in it } }

    /** Waits until [parent] holds a [T] with its view among its child fragments (a pager's page) and returns it. */
    inline fun <reified T : Fragment> child(parent: Fragment): T {
        await(parent.requireActivity(), { "no page " + T::class.java.simpleName }) { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.first { it is T } as T
    }

    /** The app's Koin definition of [T]. */
    inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    /** "METHOD path" of each request the stand-in received (since its last clearRequests()). */
    fun sent(): List<String> = backend.requests().map { it.method() + " " + it.path() }

    /** Whether the stand-in received a [method] request whose path holds [pathPart]. */
    fun sent(method: String, pathPart: String): Boolean = backend.requests().any { it.method() == method && it.path().contains(pathPart) }

    /** Types a one-time code into the code entry box under [root]. */
    fun typeCode(root: View, code: String) {
        checkNotNull(views<ConfirmationCodeEditView>(root).firstOrNull()) { "no code entry box" }.inputField.setText(code)
        ShadowLooper.idleMainLooper()
    }

    /** Signs in and waits until the home screen shows the accounts and has loaded all it asked for. */
    fun home(): FragmentActivity = signIn().also { awaitScreen<HomeFragment>(it); awaitText(it, "Health Care FSA 2026"); awaitQuiet() }

    /** Home -> bottom menu Accounts: the account list with its accounts. */
    fun openAccounts(): FragmentActivity =
        home().also { tap(it, R.id.accounts_graph); awaitScreen<AccountsFragment>(it); awaitText(it, "Dependent Care FSA 2025") }

    /** On the account list, taps [action] (a string resource) on the row of [account]. */
    fun tapAccountAction(main: FragmentActivity, account: String, action: Int) {
        val list = awaitScreen<AccountsFragment>(main).requireView()
        fun row() = views<TextView>(list).filter { it.isShown && it.text.toString() == account }
            .firstNotNullOfOrNull { v -> generateSequence<View>(v) { it.parent as? View }.firstOrNull { it is AccountListItem } }
        await(main, { "no account row \"$account\"" }) { row() != null }
        // the row's actions are there but not expanded (the host draws nothing)
        val label = main.getString(action)
        tap(checkNotNull(views<TextView>(row()!!).firstOrNull { it.text.toString() == label }) { "no \"$label\" on the row of \"$account\"" })
    }

    /** On the account list, taps [action] on the row of [account]: the account's menu on that page. */
    fun openAccountPage(main: FragmentActivity, account: String, action: Int): AccountMenuFragment {
        tapAccountAction(main, account, action)
        return awaitScreen(main)
    }

    /**
     * J45's contribution form as the user fills it: once the date bounds and the one bank account are in, [amount] typed,
     * Continue -> the preview ([atPreview] checks it) -> its check box ticked, Submit -> the confirmation. Returns the
     * contribution the stand-in stored last on the HSA (account 102).
     */
    fun contribute(main: FragmentActivity, form: MakeContributionFragment, amount: String, atPreview: (ContributionPreviewFragment) -> Unit = {}): JsonObject {
        await(main) { sent("GET", "hsa/contributions/datebounds/") }
        awaitText(main, "Everyday")
        awaitQuiet()
        form.binding!!.amountInput.setText(amount)
        tap(form.binding!!.continueButton)
        val preview = awaitScreen<ContributionPreviewFragment>(main)
        atPreview(preview)
        tap(preview.binding!!.checkBox)
        tap(preview.binding!!.actionButton)
        awaitScreen<ContributionConfirmationFragment>(main)
        return backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("accounts")
            .map { it.asJsonObject }.first { it["FlexAccountKey"].asInt == 102 }.getAsJsonArray("_contributions").last().asJsonObject
    }

    /** Header profile button -> the profile hub. */
    fun openProfileHub(main: FragmentActivity): Profile2Fragment {
        tap(main, R.id.header_profile)
        return awaitScreen(main)
    }

    /** Signs in and opens a profile-hub row (header profile button -> hub -> row). */
    fun fromProfileHub(action: Profile2Fragment.ProfileAction): FragmentActivity =
        signIn().also { openProfileHub(it); tapText(it, it.getString(action.visibleName)) }

    /**
     * The device's sensor accepts the finger: the shown system prompt reports success with the [cipher] the app
     * handed it (Robolectric's prompt drops the crypto object, so the result carries it here).
     */
    fun fingerAccepted(cipher: Cipher) {
        val session = ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")
        val callback = ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(session, "callback")
        val executor = ReflectionHelpers.getField<Executor>(session, "executor")
        val result = ReflectionHelpers.callConstructor(
            BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, BiometricPrompt.CryptoObject(cipher)),
            ClassParameter.from(Int::class.javaPrimitiveType, 2 /* BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC */)
        )
        ReflectionHelpers.setStaticField(ShadowBiometricPrompt::class.java, "currentAuthenticateSession", null)
        executor.execute { callback.onAuthenticationSucceeded(result) }
    }

    /** A device creates the manifest's content providers (ML Kit's context among them) as the process starts; the host only on first use. */
    fun startManifestProviders() {
        // ML Kit's context is one per process, and the host's process outlives a test
        if (runCatching { com.google.mlkit.common.sdkinternal.MlKitContext.getInstance() }.isSuccess) return
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.wage_parity.fismobile.mlkitinitprovider")!!.close()
    }
}
