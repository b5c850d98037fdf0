package app.contribution.coroutines

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.model.account.Account

/**
 * The contribution view model's loads, each run by its loader class: the date bounds of the
 * account's product partner, the account's contribution list, and the submit of the contribution
 * being made.
 */
suspend fun ContributionsViewModel.loadContributionEventDates(productPartnerId: String?) =
        ContributionDatesLoader(productPartnerId, this).loadContributionDates()

/**
 * Loads into contributionsList the contributions of the account in accountLiveData; nothing is
 * loaded while no account is set.
 */
fun ContributionsViewModel.loadContributionList() {
    val account = accountLiveData.get() ?: return
    contributionsList.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
        ContributionListLoader(this, account).loadContributions(userInfo)
    }
}

/**
 * Submits makeContribution for the given account; the submit's result is not used.
 */
suspend fun ContributionsViewModel.submitContribution(account: Account) {
    ContributionSubmitter(this, account).submitContribution(getServices().userInfo)
}

/**
 * Submits makeContribution through contributionResult; nothing is sent while no account is
 * selected.
 */
fun ContributionsViewModel.submitContribution() {
    val account = makeContribution.account.get() ?: return
    contributionResult.load(viewModelScope) { submitContribution(account) }
}
