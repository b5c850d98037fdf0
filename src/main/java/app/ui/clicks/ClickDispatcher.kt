package app.ui.clicks

import android.view.View
import app.core.navigateIfNotCurrent
import app.core.popBackStack
import app.core.popBackStackTo
import app.core.requireBaseActivity
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment

/**
 * Dispatches on kind (14, 19 to 23); target must be the fragment paired with that kind.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The pay screen's cancel button leaves it for the amounts owed.
            14 -> (target as NorveLioPayFragment).popBackStack()
            // The home button takes the user back to the home screen.
            19 -> (target as ProviderDetailsFragment).popBackStackTo(R.id.home_fragment, false)
            20 -> (target as SignUpEmployeeFragment).submitEmployee()
            // "Need help finding this information?" opens the sign-in side's contact screen.
            21 -> (target as SignUpFragment).navigateIfNotCurrent(R.id.contact_us_login_fragment)
            // Confirm goes on to the screen where the code already received is entered.
            22 -> (target as SignUpVerificationFragment).navigateIfNotCurrent(R.id.sign_up_verification_confirmation_fragment)
            23 -> {
                val fragment = target as UnableToRegisterFragment
                // FORCE_LOGOUT signs out; CLOSE_FRAGMENT, or no action, only closes this screen.
                if (fragment.arguments?.getSerializable("BACK_BUTTON_ACTION") == UnableToRegisterFragment.UnableToRegisterAction.FORCE_LOGOUT) {
                    fragment.requireBaseActivity().logout()
                } else {
                    fragment.popBackStack()
                }
            }
        }
    }
}
