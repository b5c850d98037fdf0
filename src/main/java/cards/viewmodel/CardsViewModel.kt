/*
 * Holds the card screen's state: the fetched card list, reissue text, PIN, card details and
 * one-shot events that each carry a selected card. Suspend extension functions in this package
 * call its cardService for single card actions. loadCards hands a cardService.fetchCards call to
 * cardList.loadInScopeWithUser, running in viewModelScope.
 */
package cards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.quanotix.BaseViewModel
import com.zenrador.fismobile.model.cards.Card
import com.zenrador.fismobile.model.cards.CardDetails
import com.zenrador.fismobile.model.cards.CardReissueText
import app.core.ConsumableLiveData
import app.service.CardsService

class CardsViewModel(val cardService: CardsService) : BaseViewModel() {
    val cardsLiveData = MutableLiveData<List<CardItemViewModel>>()
    val cardList = createStateFlow<List<Card>>()

    val reissueText = createStateFlow<CardReissueText?>()
    val pinText = createStateFlow<String>()
    val reissueEvent = createStateFlow<Unit>()
    val cardDetails = createStateFlow<CardDetails>()
    val reissueDoneEvent = createStateFlow<Unit>()
    @JvmField val loadDetailsEvent = ConsumableLiveData<CardItemViewModel>()
    @JvmField val loadPinEvent = ConsumableLiveData<CardItemViewModel>()
    @JvmField val reportEvent = ConsumableLiveData<CardItemViewModel>()
    @JvmField val issueEvent = ConsumableLiveData<CardItemViewModel>()


    fun loadCards() {
        // The lambda ignores its second argument, so only tpaId, employerId and employeeId from
        // the user info pick the cards.
        cardList.loadInScopeWithUser(viewModelScope) { userInfo, _ -> cardService.fetchCards(userInfo.tpaId, userInfo.employerId, userInfo.employeeId) }
    }
}
