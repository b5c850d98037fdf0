/*
 * Fetches the selected card's PIN, turning a null reply from the service into an empty string.
 */
package cards.viewmodel

import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun CardsViewModel.loadPin(userInfo: UserInfo, selection: CardItemViewModel) =
    cardService.fetchPin(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, selection.card.proxyNumber)
        ?: ""
