/*
 * Wraps card API calls and maps nullable responses into model objects, filling in defaults. The
 * reads (reissue text, card list, details and PIN) go through api, while the two writes,
 * requesting a new card and changing status, go through apiGateway. Every call takes the msAuth
 * token, and most also take userId and listItemId.
 */
package app.service

import com.zenrador.fismobile.api.cards.ApiCardService
import com.zenrador.fismobile.api.cards.ApiCardServiceGateway
import com.zenrador.fismobile.model.cards.Card
import com.zenrador.fismobile.model.cards.CardDetails
import com.zenrador.fismobile.model.cards.CardReissueText
import com.zenrador.fismobile.model.cards.CardStatus

class CardsService(
    private val api: ApiCardService,
    private val apiGateway: ApiCardServiceGateway,
) {
    suspend fun fetchCardReissueText(msAuth: String): CardReissueText {
        val apiRet = api.cardReissueText(msAuth)
        // A null response yields a disabled result with empty text.
        val enabled = apiRet?.cardReissueTextEnabled ?: false
        val text = apiRet?.cardReissueTextValue ?: ""
        return CardReissueText(enabled, text)
    }

    suspend fun fetchCards(msAuth: String, userId: String, listItemId: String): List<Card> {
        return (api.cards(msAuth, userId, listItemId) ?: emptyList()).map {
            // Null optional fields become empty strings, so a null middle initial leaves two
            // spaces between the first and last name.
            val middleInit = it.middleInitial ?: ""
            val proxyNr = it.cardProxyNumber ?: ""
            val last4 = it.cardLast4Digits ?: ""

            Card(
                "${it.firstName} $middleInit ${it.lastName}",
                proxyNr, last4, it.dependentId, CardStatus.fromInt(it.cardStatusCode)
            )
        }
    }

    suspend fun fetchCardDetails(
        msAuth: String,
        userId: String,
        listItemId: String,
        cardId: String,
    ): CardDetails {
        api.details(msAuth, userId, listItemId, cardId).let {
            // The dependent flag is true only for a non-empty dependentID, and a null reissueCard
            // counts as false.
            return CardDetails(
                cardId,
                it.cardEffectiveDate,
                it.cardExpireDate,
                it.dependentID,
                !it.dependentID.isNullOrEmpty(),
                it.reissueCard ?: false
            )
        }
    }

    suspend fun requestNewCard(
        msAuth: String,
        userId: String,
        listItemId: String,
        cardId: String,
        reasonForChange: String
    ) {
        apiGateway.new(msAuth, userId, listItemId, cardId, reasonForChange)
    }

    /**
     * Trims, then strips every double quote, so a body of "\"abcd\" " becomes abcd; a null
     * response stays null.
     */
    suspend fun fetchPin(msAuth: String, userId: String, listItemId: String, cardId: String) =
        api.pin(msAuth, userId, listItemId, cardId)?.trim()?.replace("\"", "")

    suspend fun updateCardStatus(
        msAuth: String,
        userId: String,
        listItemId: String,
        cardId: String,
        reasonForChange: String,
        status: CardStatus
    ) {
        apiGateway.putStatus(msAuth, userId, listItemId, cardId, reasonForChange, status.value)
    }
}
