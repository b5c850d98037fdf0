package jobs.td

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.service.LoginService
import app.service.ParametersProvider
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.core.LoadableRequest
import org.robolectric.shadows.ShadowLooper
import stubs.BackendStub
import testsupport.SignedInApp

/** Shared code of developer tD's job tests: the stand-in, a real sign-in as jdoe, the app's Koin graph, and the user's taps from the app's start. */
object TdSession {
    val backend: BackendStub get() = SignedInApp.backend

    fun startBackend() {
        SignedInApp.startBackend()
        System.setProperty("fismobile.sendGridToken", "td-test-key")
    }

    /** The seed's HSA has no claims deadline, so no screen counts it as current; give it one. */
    fun makeHsaCurrent() {
        backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("accounts")
            .map { it.asJsonObject }.first { it.get("AccountType").asString == "HSA" }
            .addProperty("SubmitClaimsLastDate", "@2099-12-31")
    }

    fun stopBackend() = SignedInApp.stopBackend()

    /** Signs in through the app's LoginService and returns the session's user. */
    fun signIn(): UserInfo = runBlocking {
        get<LoginService>().login("jdoe", "Summer2026!")
        backend.clearRequests()
        get<ParametersProvider>().userInfo
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    /** "METHOD path" of each request the stand-in received since sign-in. */
    fun received(): List<String> = backend.requests().map { "${it.method()} ${it.path()}" }

    /** Whether the stand-in received a request of this method whose path holds pathPart. */
    fun sent(method: String, pathPart: String) = backend.requests().any { it.method() == method && it.path().contains(pathPart) }

    /** Starts a screen's load and runs the main looper until its request holds data (fails on its error). */
    fun <T> awaitData(request: LoadableRequest<T>, start: () -> Unit): T {
        start()
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            request.data.value?.let { return it }
            request.error.value?.let { throw AssertionError("load failed: ${it.message}", it) }
            Thread.sleep(20)
        }
        throw AssertionError("nothing loaded; loading=${request.loading.value}, received ${received()}")
    }

    /** From the app's start: signs in (SignedInApp.signIn) and waits for the first screen of ActivityMain. */
    fun start(): FragmentActivity = SignedInApp.signIn().also { main ->
        SignedInApp.await { SignedInApp.currentFragment(main) != null }
        backend.clearRequests()
    }

    /** The user taps a bottom-menu (or header) view of this id. */
    fun tap(main: FragmentActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The user opens the drawer (header menu button) and taps the side-menu row of this title. */
    fun sideMenu(main: FragmentActivity, title: String) {
        tap(main, com.wage_parity.fismobile.R.id.header_menu)
        val list = main.findViewById<View>(com.wage_parity.fismobile.R.id.side_menu_list)
        settle(list)
        clickOn(views<TextView>(list).firstOrNull { it.text.toString() == title } ?: throw AssertionError("no side-menu row $title"))
    }

    /** Lays the views out at a phone's size (the host draws no frames, so lists would keep no rows). */
    fun settle(root: View) {
        ShadowLooper.idleMainLooper()
        val w = maxOf(root.width, 1080)
        val h = maxOf(root.height, 4000)
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.left + w, root.top + h)
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper, laying the screen out, until [done] holds (fails after 15 s with [what]). */
    fun awaitOn(main: FragmentActivity, what: () -> String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            settle(main.window.decorView)
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError(what() + "; screen " + SignedInApp.currentFragment(main)?.javaClass?.simpleName +
                    " shows " + SignedInApp.shownTexts(main) + "; received " + received())
            Thread.sleep(20)
        }
    }

    /** Waits until the shown screen is a T and returns it. */
    inline fun <reified T : Fragment> awaitScreen(main: FragmentActivity): T = awaitScreen(main, T::class.java)

    fun <T : Fragment> awaitScreen(main: FragmentActivity, type: Class<T>): T {
        awaitOn(main, { "no ${type.simpleName}" }) { type.isInstance(SignedInApp.currentFragment(main)) }
        return type.cast(SignedInApp.currentFragment(main))
    }

    /** Waits until the screen shows a text holding [part]. */
    fun awaitText(main: FragmentActivity, part: String) =
        awaitOn(main, { "no '$part'" }) { SignedInApp.shownTexts(main).any { it.contains(part) } }

    /** The user taps the shown text equal to [text] (the row or button holding it). */
    fun tapText(main: FragmentActivity, text: String) {
        awaitOn(main, { "no '$text' to tap" }) { SignedInApp.shownTexts(main).any { it.trim() == text } }
        clickOn(views<TextView>(main.window.decorView).first { it.isShown && it.text.toString().trim() == text })
    }

    /** The windows of the shown dialogs (dialog fragments at any depth). */
    fun dialogRoots(main: FragmentActivity): List<View> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(main.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
    }

    /** The user taps the text [text] in a shown dialog. */
    fun tapDialogText(main: FragmentActivity, text: String) {
        fun find() = dialogRoots(main).onEach { settle(it) }.flatMap { views<TextView>(it) }.firstOrNull { it.text.toString() == text }
        awaitOn(main, { "no dialog text '$text' in ${dialogRoots(main).flatMap { views<TextView>(it) }.map { it.text }}" }) { find() != null }
        clickOn(find()!!)
    }

    /** Clicks the view or its nearest ancestor that has a click listener. */
    fun clickOn(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners() && !(v.isClickable && v is android.widget.CompoundButton)) v = v.parent as? View
        (v ?: view).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The views of type T under root, in tree order. */
    inline fun <reified T : View> views(root: View): List<T> = views(root, T::class.java)

    fun <T : View> views(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out += type.cast(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
