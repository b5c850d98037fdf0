package profile

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.ApiExternalBankAccount
import com.zenrador.fismobile.api.ParticipantHsaServiceGateway
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.profile.HsaContributionAccount
import app.accounts.AccountsRepository
import app.quanotix.BaseViewModel
import app.service.EmployeeService
import app.service.ParametersProvider

/**
 * The HSA contribution bank account form: adds a new external account (hsaAccount null) or edits
 * the given one, for one of the participant's HSA custodians (the HSA accounts' product partners).
 */
class HsaAccountFormViewModel(
    val hsaAccount: HsaContributionAccount?,
    val account: Account?,
    val participantHsaServiceGateway: ParticipantHsaServiceGateway,
    val employeeService: EmployeeService,
    val accountsRepository: AccountsRepository
) : BaseViewModel() {

    @JvmField val formState = AccountSelectionViewModel(getKoin().rootScope)

    /** The HSA custodians to choose from. */
    val loadAction = createStateFlow<List<Account>>()

    /** Creating a new account; its result carries nothing. */
    val saveAction = createStateFlow<Unit>()

    /** Updating an existing account; its result is the account as saved. */
    val accountSelection = createStateFlow<HsaContributionAccount?>()

    /** The account being edited, null when a new one is added. */
    val existingAccount: HsaContributionAccount?
        get() = hsaAccount

    val sessionManager: ParametersProvider
        get() = getServices()

    init {
        hsaAccount?.let { existing ->
            formState.accountType.set(existing.type)
            formState.bankName.valueObservable.set(existing.name)
            formState.accountNumber.valueObservable.set(existing.number)
            formState.accountNumberConfirmField.valueObservable.set(existing.number)
            formState.searchText.valueObservable.set(existing.nickname)
            formState.routingNumber.valueObservable.set(existing.routingNumber)
            formState.routingNumberConfirmField.valueObservable.set(existing.routingNumber)
        }
        loadAccounts()
    }

    fun loadAccounts() {
        formState.busy.set(true)
        loadAction.loadInScopeWithUser(viewModelScope) { user, _ ->
            try {
                val accounts = accountsRepository.loadAccountsLight(user).filter { it.isHSA }
                formState.profileUser = employeeService.fetchEmployee(user.tpaId, user.employerId, user.employeeId)
                formState.accounts.set(accounts)
                // The custodian the screen was opened for, else the edited account's partner, else
                // the only one there is.
                formState.selectedAccount.set(
                    account
                        ?: accounts.find { it.productPartnerId == hsaAccount?.dataPartnerId }
                        ?: accounts.singleOrNull()
                )
                accounts
            } finally {
                formState.busy.set(false)
            }
        }
    }

    suspend fun createExternalBankAccount(account: ApiExternalBankAccount) {
        val user = getServices().userInfo
        participantHsaServiceGateway.createExternalBankAccount(user.pan, user.tpaId, user.employerId, user.employeeId, account)
    }

    suspend fun updateExternalBankAccount(account: ApiExternalBankAccount): HsaContributionAccount? {
        val user = getServices().userInfo
        participantHsaServiceGateway.updateExternalBankAccount(user.pan, user.tpaId, user.employerId, user.employeeId, account)
        return HsaContributionAccount.fromApi(account, account.dataPartnerId)
    }
}
