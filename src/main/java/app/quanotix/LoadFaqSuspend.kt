/*
 * Fetches FAQs from the view model's faqService using the user's tpaId and employerId.
 */
package app.quanotix

import com.zenrador.fismobile.model.user.UserInfo

class LoadFaqSuspend(private val viewModel: FaqViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) = viewModel.faqService.fetchFaqs(userInfo.tpaId, userInfo.employerId)
}
