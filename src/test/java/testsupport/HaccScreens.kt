package testsupport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import org.robolectric.shadows.ShadowLooper

/**
 * Developer hacc's way to the home, accounts and activity screens from the app's start: SignedInApp.signIn(), then
 * the header, bottom-menu, side-menu and in-screen taps a user makes.
 */
object HaccScreens {
    /** Signs in and waits until the home screen shows the accounts. */
    fun home(): FragmentActivity {
        val main = SignedInApp.signIn()
        SignedInApp.await { "Health Care FSA 2026" in SignedInApp.shownTexts(main) }
        return main
    }

    /** SignedInApp.await, telling on a timeout what [activity] shows. */
    fun await(activity: FragmentActivity, done: () -> Boolean) {
        try {
            SignedInApp.await(done)
        } catch (e: IllegalStateException) {
            throw IllegalStateException(e.message + "; screen " + SignedInApp.currentFragment(activity)?.javaClass?.simpleName +
                ", fragments " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName } +
                ", texts " + SignedInApp.shownTexts(activity), e)
        }
    }

    /** Taps the view with this id (a header button; a bottom-menu item's view has the item's id). */
    fun tap(activity: FragmentActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The text views under [root] (shown or not) whose text is [text]. */
    fun textViews(root: View, text: String): List<TextView> {
        val out = mutableListOf<TextView>()
        fun walk(v: View) {
            if (v is TextView && v.text.toString() == text) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The views of type [T] under [root]. */
    inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The texts under [root] (shown or not), top to bottom. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps the text [text] under [root]: the nearest view holding it that takes clicks. */
    fun tapText(root: View, text: String) {
        try {
            SignedInApp.await { textViews(root, text).isNotEmpty() }
        } catch (e: IllegalStateException) {
            throw IllegalStateException("no \"$text\" on screen: " + texts(root), e)
        }
        var v: View? = textViews(root, text).first()
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "\"$text\" takes no click" }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the side-menu row titled [title]. */
    fun tapSideMenu(activity: FragmentActivity, title: String) {
        val list = activity.findViewById<RecyclerView>(R.id.side_menu_list)
        // the closed drawer has laid out no rows yet
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 4000)
        list.findContainingItemView(textViews(list, title).first())!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The dialog on screen (the activity's or a screen's) whose view shows [text]. */
    fun dialogWith(activity: FragmentActivity, text: String): DialogFragment? {
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .firstOrNull { d -> textViews(dialogRoot(d) ?: return@firstOrNull false, text).isNotEmpty() }
    }

    /** The views of a dialog: its own view, else its window's. */
    fun dialogRoot(dialog: DialogFragment): View? = dialog.view ?: dialog.dialog?.window?.decorView

    /** Home -> bottom menu Accounts: the account list with its accounts. */
    fun openAccounts(): FragmentActivity {
        val main = home()
        tap(main, R.id.accounts_graph)
        screen<com.zenrador.fismobile.fragment.account.AccountsFragment>(main)
        await(main) { "Dependent Care FSA 2025" in texts(main.window.decorView) }
        return main
    }

    /** On the account list, taps [action] on the row of [account]: the account's menu on that page. */
    fun openAccountPage(main: FragmentActivity, account: String, action: Int): com.zenrador.fismobile.fragment.account.AccountMenuFragment {
        tapAccountAction(main, account, action)
        return screen(main)
    }

    /** On the account list, taps [action] on the row of [account]. */
    fun tapAccountAction(main: FragmentActivity, account: String, action: Int) {
        val row = textViews(main.window.decorView, account).map { v ->
            generateSequence(v as View) { it.parent as? View }.firstOrNull { it is app.account.view2.AccountListItem }
        }.first { it != null && it.isShown }!!
        tapText(row, main.getString(action))
    }

    /** Waits until the navigation host shows a [T] and returns it. */
    inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        await(activity) { SignedInApp.currentFragment(activity) is T }
        return SignedInApp.currentFragment(activity) as T
    }

    /** Waits until [parent] holds a [T] among its child fragments (pager pages) and returns it. */
    inline fun <reified T : Fragment> child(parent: Fragment): T {
        await(parent.requireActivity()) { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.first { it is T } as T
    }
}
