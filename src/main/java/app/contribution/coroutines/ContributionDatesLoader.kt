/*
 * Fetches date bounds for the product partner from the view model's contribution service and
 * stores their converted form in the view model's dateBounds.
 */
package app.contribution.coroutines

import com.zenrador.fismobile.model.contributions.toAccountDateBounds

class ContributionDatesLoader internal constructor(
		private val productPartner: String?,
		private val viewModel: ContributionsViewModel) {

	internal suspend fun loadContributionDates() {
		// A null or blank partner clears dateBounds before throwing, so no stale bounds remain.
		if (productPartner.isNullOrBlank()) {
			viewModel.dateBounds = null
			throw IllegalArgumentException("Unknown Product Partner")

		}

		try {
			val dateBounds = viewModel.contributionService.getDateBounds(productPartner)
			viewModel.dateBounds = dateBounds.toAccountDateBounds()
		} catch (exception: Exception) {
			// On any service or conversion failure, dateBounds is cleared before the exception is
			// rethrown.
			viewModel.dateBounds = null
			throw exception
		}
	}
}
