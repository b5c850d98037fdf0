package cards.viewmodel

import androidx.lifecycle.viewModelScope
import app.quanotix.BaseViewModel
import app.service.CardsService

/**
 * The lost-or-stolen screen's view model: reports the card and, when asked, requests its
 * replacement.
 */
class CardServiceHolder(val cardService: CardsService) : BaseViewModel() {

    val reportStolenCardResult = createStateFlow<Unit>()

    /**
     * selectedValue is the chosen replacement option: 1 asks for a new card, anything else (or no
     * choice, when the options are hidden) only reports the card.
     */
    fun reportStolenCard(selection: CardItemViewModel, selectedValue: Int?) {
        reportStolenCardResult.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            reportLostStolen(userInfo, selection, selectedValue == 1)
        }
    }
}
