/*
 * Requests a new card for the user, passing the given reason as the last argument.
 */
package cards.viewmodel

import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun CardsViewModel.issueNewCard(userInfo: UserInfo,reason: String) {
    cardService.requestNewCard(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, reason)
}
