/*
 * Sets the selected card's status to ACTIVE through the card service, using the user's identifiers
 * and the card's proxy number.
 */
package cards.viewmodel

import com.zenrador.fismobile.model.cards.CardStatus
import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun CardsViewModel.activateCard(userInfo: UserInfo, selection: CardItemViewModel) {
    cardService.updateCardStatus(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        selection.card.proxyNumber,
        CardStatus.ACTIVE
    )
}
