package app.credentials

import app.signin.LoginViewModel
import dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Offers to keep the signed-in user's credentials on the device (without biometrics). Its save
 * click (ViewClickListener kind 4) stores the login form's username and password, runs [onSaved]
 * and dismisses the dialog.
 */
class CredentialsFragment : BaseDialogFragment() {

    /** The login form of the hosting activity, holding the username and password to keep. */
    val viewModel: LoginViewModel by sharedViewModel()

    /** Set by the opener; runs once the credentials are saved. */
    var onSaved: (() -> Unit)? = null
}
