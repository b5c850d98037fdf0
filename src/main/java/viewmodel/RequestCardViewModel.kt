package viewmodel

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.model.account.Account

/**
 * The card request flow's choices, shared by its screens: the account picked on the request
 * screen (ViewClickListener kind 5) and the answer given on the confirmation screen.
 */
class RequestCardViewModel : ViewModel() {

    var selectedAccount: Account? = null

    /**
     * True for "yes, send a new card", false for "no"; null until the user answers.
     */
    var confirmOption: Boolean? = null

    fun selectConfirmOption(option: Boolean) {
        confirmOption = option
    }
}
