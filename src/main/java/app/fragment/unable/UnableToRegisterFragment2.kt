/*
 * Shows a screen saying that registration cannot go on, with a back button and a phone number
 * action. It hides the main activity's bottom bar while the fragment is resumed. The arguments
 * MESSAGE_KEY and TITLE_KEY set the message text and whether the title shows. The binding lives
 * from onCreateView to onDestroyView and is null outside that window.
 */
package app.fragment.unable

import account.view.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.nullIfBlank
import app.core.popBackStack
import app.core.requireBaseActivity
import app.databinding.UnableToRegisterBinding
import app.ui.clicks.ViewClickListener
import com.zenrador.fismobile.activity.ActivityMain
import com.wage_parity.fismobile.R
import java.util.concurrent.CopyOnWriteArrayList

open class UnableToRegisterFragment2 : Fragment() {

    enum class ExitAction {
        FORCE_LOGOUT, CLOSE_FRAGMENT
    }

    @JvmField
    var binding: UnableToRegisterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View? =
        UnableToRegisterBinding.inflate(inflater).apply { binding = this }.root

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.let {
            it.progressBar.visibility = View.GONE
            // A missing or blank MESSAGE_KEY falls back to the default message string.
            it.messageText.text = arguments?.getString("MESSAGE_KEY")
                ?.nullIfBlank()
                ?: getString(R.string.unable_proceed_default_message)
            // With no arguments, null != false, so the title shows. With arguments but no
            // TITLE_KEY, getBoolean returns false, so the title hides.
            it.title.visibility = if (arguments?.getBoolean("TITLE_KEY") != false) {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.backButton.setOnClickListener(ViewClickListener(this, 7))
            it.phoneNumber.setOnClickListener(ActionClickListener(this, view, 3))
        }
        val actionList = CopyOnWriteArrayList<Pair<Fragment, Bundle?>>()
    }

    /**
     * Open so that subclasses can change what going back does. By default it pops the back stack.
     */
    open fun goBack() {
        popBackStack()
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep views after they are destroyed. Any code that uses
        // binding must allow for null.
        binding = null
        super.onDestroyView()
    }

    /**
     * The bar comes back on pause and hides on resume, so it is hidden only while this fragment is
     * in the foreground.
     */
    override fun onPause() {
        (requireBaseActivity() as? ActivityMain)?.setBottomBarVisible(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (requireBaseActivity() as? ActivityMain)?.setBottomBarVisible(false)
    }
}
