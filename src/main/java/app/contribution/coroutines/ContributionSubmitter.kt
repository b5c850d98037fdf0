/*
 * Builds a contribution request from the view model's makeContribution form state and the
 * account's flex key, then sends it through the contributions gateway and returns the awaited
 * response. Amount, date, year and withdrawal bank details are read once at call time, so the form
 * must be filled in before this is called.
 */
package app.contribution.coroutines

import app.core.toDate
import logging.Logger2
import com.zenrador.fismobile.api.ApiContributionForSubmit
import com.zenrador.fismobile.api.PendingContributionStatus
import com.zenrador.fismobile.api.account.ApiExternalBankAccountInfo
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.await
import java.util.Locale

internal class ContributionSubmitter(
		private val viewModel: ContributionsViewModel,
		private val account: Account) {

	suspend fun submitContribution(userInfo: UserInfo): Any {
		val contributionYear = viewModel.makeContribution.contributionYear
		val df = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US)

		val contributionDate = viewModel.makeContribution.contributionDate

		// The contribution date must be set, because a null value throws here. The same yyyyMMdd
		// string serves as both the display date and the post date.
		val formattedContributionDate = contributionDate.get()!!.format(df)
		val withdrawalAccount = viewModel.makeContribution.withdrawalAccount.get()
		// A missing amount sends 0.0. The same amount fills both the employee deposit and the
		// total deposit, so the implied employer share is zero.
		val contributionAmount = viewModel.makeContribution.contributionAmount.valueObservable.get() ?: 0.0

		// Without a withdrawal account, the bank details and tpaId are null and the initial bank
		// account key falls back to 0. The request is marked with the PENDING source code for the
		// chosen contribution year.
		val contributionsRequest = ApiContributionForSubmit(
				depositAmtEmpe = contributionAmount,
				depositAmtTotal = contributionAmount,
				displayAsOfDte = formattedContributionDate,
				postDte = formattedContributionDate,
				confirmDte = contributionDate.get()?.toDate(),
				pendingContrAction = withdrawalAccount?.let {
					ApiExternalBankAccountInfo(
							it.bankAccountStatusCdeEnumeration,
							it.bankAcctTypeCdeEnumeration,
							it.extBankAcctKey,
							it.bankAccountNumber,
							it.bankRoutingNumber,
							it.bankAcctNickName,
							it.bankAccountName,
							it.dataPartnerId,
							it.confirmDte,
							it.tpaId)
				},
				pendingContrInitBankAccountKey = withdrawalAccount?.extBankAcctKey?.toLong() ?: 0,
				flexAcctKey = account.flexKey,
				pendingContrInitSourceCde = PendingContributionStatus.PENDING.v,
				pendingContrProcessYear = contributionYear.value,
				tpaId = withdrawalAccount?.tpaId
		)

		//submit contributions
		Logger2.log(userInfo, "Sending request")
		return viewModel.contributionsServiceGateway
				.addContribution(
						userInfo.pan,
						userInfo.tpaId,
						userInfo.employerId,
						userInfo.employeeId,
						contributionsRequest)
				.await()
	}

}
