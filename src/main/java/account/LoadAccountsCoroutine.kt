/*
 * Loads the account list for the view model's filter type, sets the view model's capability flags
 * from it and returns the list. Accounts load first because an empty list skips the claim template
 * request.
 */
package account

import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CancellationException
import retrofit2.await

suspend fun loadAccountsCoroutine(info: UserInfo, viewModel: AccountsListViewModel): List<Account> {
    val accts = viewModel.accountsRepository.loadAccountsFull(info, viewModel.filterType)
    viewModel.canScheduleClaims = if (accts.isEmpty()) false else {
        // A failed template request leaves claim scheduling disabled
        val t = try {
            viewModel.claimsService.claimEntryTemplate(info.tpaId, info.employerId, info.employeeId).await()
        } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
        // Scheduling is enabled only if that field has DisplaySpecifications above zero; a null
        // specification counts as zero.
        t?.DisplayableFields?.any { it.OriginalFieldName == "allow_participant_schedule_claims" && (it.DisplaySpecifications ?: 0) > 0 } ?: false
    }
    // The HSA, FSA and reassociation flags use only active accounts, while the other flags check
    // every loaded account.
    val valid = accts.filter { it.isActive }
    viewModel.hasHsaAccount = valid.any { it.isHSA }
    viewModel.hasFsaAccount = valid.any { it.isFSA }
    viewModel.hasReassociationAccount = valid.any { it.reassociationAcct != null }
    viewModel.hasInvestmentAccount = accts.any { it.isInvestmentAvailable }
    viewModel.canSubmitClaims = viewModel.participant.hasAccessRight(AccessRight.ClaimEntry) && accts.any { it.isEligibleForClaimSubmission }
    viewModel.canPayBills = accts.any { it.isEligibleForBillPay }
    return accts
}
