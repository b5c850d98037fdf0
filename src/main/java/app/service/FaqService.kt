/*
 * Fetches FAQ entries and maps them to FaqItem values; null names or descriptions become empty
 * strings and a null response yields an empty list.
 */
package app.service

import com.zenrador.fismobile.api.faq.ApiFaqService
import com.zenrador.fismobile.model.faq.FaqItem

class FaqService(private val api: ApiFaqService) {

    suspend fun fetchFaqs(userLoginName: String, sessionToken: String): List<FaqItem> =
        api.faq(userLoginName, sessionToken)
            ?.map { faq ->
                FaqItem(
                    infoDesc = faq.infoDesc ?: "",
                    infoName = faq.infoName ?: ""
                )
            }.orEmpty()
}
