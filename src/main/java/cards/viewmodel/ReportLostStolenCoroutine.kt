/*
 * Marks the selected card LOST_STOLEN through cardService, and when the flag is true may then
 * request a new card. It extends CardServiceHolder, not CardsViewModel.
 */
package cards.viewmodel

import com.zenrador.fismobile.model.cards.CardStatus
import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun CardServiceHolder.reportLostStolen(userInfo: UserInfo, selection: CardItemViewModel, reportLostStolen: Boolean) {
    cardService.updateCardStatus(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        selection.card.proxyNumber,
        CardStatus.LOST_STOLEN
    )
    // Optionally request a replacement card for the card's dependent
    if (reportLostStolen) {
        // No request is made if the selection has no loaded details or the details have no
        // dependentId.
        selection.cardDetails?.dependentId?.let {
            cardService.requestNewCard(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, it)
        }
    }
}
