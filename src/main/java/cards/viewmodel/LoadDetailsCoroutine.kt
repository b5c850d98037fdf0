/*
 * Fetches the selected card's details, found by the user's ids and the card's proxy number.
 */
package cards.viewmodel

import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun CardsViewModel.loadDetails(userInfo: UserInfo, selection: CardItemViewModel) =
    cardService.fetchCardDetails(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, selection.card.proxyNumber)
