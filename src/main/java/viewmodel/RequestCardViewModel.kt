package viewmodel

import androidx.lifecycle.viewModelScope
import app.quanotix.BaseViewModel
import app.service.CardsService
import com.zenrador.fismobile.model.account.Account

/**
 * The card request flow's choices, shared by its screens: the account picked on the request
 * screen (ViewClickListener kind 5) and the answer given on the confirmation screen, where "yes"
 * requests the participant's new card.
 */
class RequestCardViewModel(val cardService: CardsService) : BaseViewModel() {

    var selectedAccount: Account? = null

    /**
     * True for "yes, send a new card", false for "no"; null until the user answers.
     */
    var confirmOption: Boolean? = null

    /** The request of the new card ("yes" on the confirmation screen). */
    val requestResult = createStateFlow<Unit>()

    fun selectConfirmOption(option: Boolean) {
        confirmOption = option
        if (option) {
            // the participant's own card: no dependent id
            requestResult.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
                cardService.requestNewCard(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, "")
            }
        }
    }
}
