package app.quanotix

import androidx.lifecycle.viewModelScope

/**
 * Loads the FAQ entries of the signed-in user's employer into faqItems.
 */
fun FaqViewModel.loadFaq() {
    faqItems.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
        faqService.fetchFaqs(userInfo.tpaId, userInfo.employerId)
    }
}
