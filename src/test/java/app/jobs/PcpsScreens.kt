package app.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.account.AccountsFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment
import app.account.view2.AccountListItem
import testsupport.SignedInApp

/**
 * Developer pcps's jobs (payments, cards, profile, settings) from the app's start: SignedInApp.signIn(), then the
 * header, side-menu and bottom-menu taps and the screens' own rows, as the user reaches each screen.
 */
object PcpsScreens {
    /** Runs the main looper until the nav host shows an [F] and returns it. */
    inline fun <reified F : Fragment> awaitScreen(main: FragmentActivity): F {
        SignedInApp.await { SignedInApp.currentFragment(main) is F }
        return SignedInApp.currentFragment(main) as F
    }

    /** Taps the shown view of this id (a header button, a bottom-menu item: their views carry the item's id). */
    fun tap(main: FragmentActivity, id: Int) {
        check(main.findViewById<View>(id).performClick()) { "no click listener on ${main.resources.getResourceEntryName(id)}" }
        SignedInApp.await { true }
    }

    /** Lays out the lists under [root] at a phone's size (the host draws nothing, so their rows are not made). */
    fun layOutLists(root: View) {
        if (root is RecyclerView && root.adapter != null) {
            root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(16000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 800, 16000)
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) layOutLists(root.getChildAt(i))
    }

    /** Taps the row (the nearest view with a click listener) that shows [text] under [root] (default: the window). */
    fun tapText(main: FragmentActivity, text: String, root: View = main.findViewById(R.id.content_container) ?: main.window.decorView) {
        layOutLists(root)
        SignedInApp.await { true }
        layOutLists(root)
        fun find(v: View): TextView? {
            if (v is TextView && v.visibility == View.VISIBLE && v.text.toString() == text) return v
            if (v is ViewGroup && v.visibility == View.VISIBLE) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = checkNotNull(find(root)) { "\"$text\" not shown in ${SignedInApp.shownTexts(main)}" }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "\"$text\" is not in a clickable row" }.performClick()
        SignedInApp.await { true }
    }

    /** Taps the row showing this string resource. */
    fun tapText(main: FragmentActivity, textRes: Int) = tapText(main, main.getString(textRes))

    /** Waits until [text] is shown. */
    fun awaitText(main: FragmentActivity, text: String) = SignedInApp.await { text in SignedInApp.shownTexts(main) }

    /** Types a one-time code into the code entry box (ConfirmationCodeEditView) under [root]. */
    fun typeCode(root: View, code: String) {
        fun find(v: View): com.zenrador.fismobile.view.ConfirmationCodeEditView? =
            v as? com.zenrador.fismobile.view.ConfirmationCodeEditView
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        checkNotNull(find(root)) { "no code entry box" }.inputField.setText(code)
        SignedInApp.await { true }
    }

    /** Header profile button -> the profile hub. */
    fun openProfileHub(main: FragmentActivity): Profile2Fragment {
        tap(main, R.id.header_profile)
        return awaitScreen(main)
    }

    /** Header menu button opens the drawer; taps the side-menu row of this title. */
    fun openSideMenuItem(main: FragmentActivity, titleRes: Int) {
        tap(main, R.id.header_menu)
        tapText(main, main.getString(titleRes), main.findViewById(R.id.side_menu_list))
    }

    /** Bottom menu Accounts -> the [action] (a string resource) of the account row titled [account]: the account's menu. */
    fun openAccountPage(main: FragmentActivity, account: String, action: Int): AccountMenuFragment {
        tap(main, R.id.accounts_graph)
        awaitScreen<AccountsFragment>(main)
        SignedInApp.await { SignedInApp.shownTexts(main).contains(account) }
        fun rowOf(v: View): View? = generateSequence(v) { it.parent as? View }.firstOrNull { it is AccountListItem }
        fun titled(v: View): View? {
            if (v is TextView && v.isShown && v.text.toString() == account) return rowOf(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) titled(v.getChildAt(i))?.let { return it }
            return null
        }
        val row = checkNotNull(titled(main.window.decorView)) { "no account row \"$account\"" }
        // the row's actions are laid out but not drawn by this host: tap the one titled [action]
        fun actionOf(v: View): View? {
            if (v is TextView && v.text.toString() == main.getString(action)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) actionOf(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = checkNotNull(actionOf(row)) { "no \"${main.getString(action)}\" on the row of \"$account\"" }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v).performClick()
        return awaitScreen(main)
    }

    /** Waits until [parent] holds a [F] with its view among its child fragments (a pager's page) and returns it. */
    inline fun <reified F : Fragment> page(parent: Fragment): F {
        SignedInApp.await { parent.childFragmentManager.fragments.any { it is F && it.view != null } }
        return parent.childFragmentManager.fragments.first { it is F } as F
    }

    /** Signs in and opens a profile-hub row (header profile button -> hub -> row). */
    fun fromProfileHub(action: Profile2Fragment.ProfileAction): FragmentActivity {
        val main = SignedInApp.signIn()
        openProfileHub(main)
        tapText(main, action.visibleName)
        return main
    }
}
