/*
 * Fetches the account's contributions for the user's tpa, employer and employee ids, maps each API
 * record to a Contribution and sorts the results newest first.
 */
package app.contribution.coroutines

import com.zenrador.fismobile.model.Contribution
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.await
import java.util.Locale

internal class ContributionListLoader(private val viewModel: ContributionsViewModel, private val account: Account) {

	internal suspend fun loadContributions(userInfo: UserInfo): List<Contribution> {
		// A null response body becomes an empty list, which gives an empty result.
		val apiContributions = viewModel.contributionService.contributions(
				userInfo.tpaId,
				userInfo.employerId,
				userInfo.employeeId,
				account.flexKey)
				.await().orEmpty()

		return apiContributions
				.map { contribution ->
					Contribution(
							flexAcctKey = contribution.flexAcctKey ?: -1,
							contributionDate = LocalDate.parse(contribution.displayDte, DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US)),
							employerAmount = (contribution.depositAmtTotal ?: 0.0) - (contribution.depositAmtEmpe ?: 0.0),
							employeeAmount = contribution.depositAmtEmpe ?: 0.0
					)
				}
				.sortedWith(ContributionDateComparator())
	}

	// Newest contributions first
	private class ContributionDateComparator : Comparator<Contribution> {
		override fun compare(o1: Contribution, o2: Contribution): Int {
			// Arguments are swapped so later dates sort first.
			return compareValues(o2.contributionDate, o1.contributionDate)
		}
	}
}
