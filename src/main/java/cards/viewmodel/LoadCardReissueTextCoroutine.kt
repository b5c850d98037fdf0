/*
 * Fetches reissue text using only the user's tpaId; the result may be null.
 */
package cards.viewmodel

import com.zenrador.fismobile.model.cards.CardReissueText
import com.zenrador.fismobile.model.user.UserInfo

suspend fun CardsViewModel.loadCardReissueText(userInfo: UserInfo) : CardReissueText?
=  cardService.fetchCardReissueText(userInfo.tpaId)
