/*
 * Holds the profile screen's state: the employee record, dependents, HSA bank accounts and a
 * direct-deposit flag, each in its own live state that starts loading as soon as the view model is
 * built. Fetches go through the injected services using the user's ids. profileUser caches the
 * latest employee so reimbursement options can be read synchronously. Helper coroutine classes
 * take this view model and write its states directly.
 */
package profile

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.ParticipantHsaService
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.HsaContributionAccount
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo
import app.accounts.AccountsRepository
import app.core.ConsumableLiveData
import app.quanotix.BaseViewModel
import app.service.AccessRightChecker
import app.service.DependentService
import app.service.EmployeeService

class ProfileViewModel(
    val employeeService: EmployeeService,
    val dependentService: DependentService,
    val participantHsaService: ParticipantHsaService,
    val accountsRepository: AccountsRepository,
    val participant: AccessRightChecker
) : BaseViewModel() {

    val profileUserState = createLiveState<ProfileUser>()
    val dependentsState = createLiveState<List<Dependent>>()
    val hsaAccountsState = createLiveState<List<HsaContributionAccount>>()
    val directDepositState = createLiveState<Boolean>()
    val dependentSelection = ConsumableLiveData<Dependent>()

    /** The profile's dependents section shows only for participants who may see dependent info. */
    @get:JvmName("getIsSsoEnabled")
    val isSsoEnabled: Boolean
        get() = participant.hasAccessRight(AccessRight.AccessDependentInfo)

    /**
     * Cached copy of the last fetched or updated employee; it stays a default ProfileUser until a
     * load or update replaces it.
     */
    var profileUser: ProfileUser = ProfileUser()
        private set
    val profileUserFlow = createStateFlow<ProfileUser>()

    /**
     * Kotlin runs initializers in text order, so this block must stay below the state fields that
     * startLoading fills.
     */
    init {
        startLoading()
    }

    /**
     * Reloads the signed-in user's profile and dependents and publishes both (ReloadProfileCoroutine).
     */
    suspend fun loadProfileAndDependents(): Pair<ProfileUser, List<Dependent>> =
        ReloadProfileCoroutine(this)(getServices().userInfo)

    suspend fun loadProfileUser(userInfo: UserInfo): ProfileUser {
        return employeeService.fetchEmployee(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
            .also { profileUser = it }
    }

    /**
     * Updates the cache and the observed state together so reimbursement options and observers see
     * the same employee.
     */
    fun setProfileUser(profileUser: ProfileUser) {
        this.profileUser = profileUser
        profileUserState.data.value = profileUser
    }

    /**
     * Works on a copy so the cached profile's list is untouched; e.g. [DIRECT_DEPOSIT, NONE,
     * UNSPECIFIED] becomes [DIRECT_DEPOSIT] with the direct-deposit right and [] without it.
     * ArrayList.remove drops only the first matching entry.
     */
    fun getReimbursementMethods(): ArrayList<ReimbursementMethod> {
        val methods = ArrayList(profileUser.reimbursementMethodList)
        if (!participant.hasAccessRight(AccessRight.ViewDirectDepositInfo)) {
            methods.remove(ReimbursementMethod.DIRECT_DEPOSIT)
        }
        methods.remove(ReimbursementMethod.NONE)
        methods.remove(ReimbursementMethod.UNSPECIFIED)
        return methods
    }

    fun canViewDirectDeposit(): Boolean {
        return participant.hasAccessRight(AccessRight.ViewDirectDepositInfo)
    }

    fun loadEmployee() {
        profileUserState.loadInScopeWithUser(viewModelScope) { user, _ ->
            loadProfileUser(user)
        }
    }

    // Collects the bank accounts of every data partner of the user
    fun loadExternalAccounts() {
        hsaAccountsState.loadInScopeWithUser(viewModelScope) { user, _ ->

            val dataPartners = participantHsaService.getDataPartners(
                user.tpaId,
                user.employerId,
                user.employeeId
            )
            // Accounts are appended in data-partner order, each tagged with the id of the partner
            // it was fetched for; partners are queried one after another.
            val accounts = ArrayList<HsaContributionAccount>()
            dataPartners.forEach { partner ->
                val bankAccounts = participantHsaService.getBankAccounts(
                    user.tpaId,
                    user.employerId,
                    user.employeeId,
                    partner.dataPartnerId
                )
                accounts.addAll(bankAccounts.map {
                    HsaContributionAccount.fromApi(it, partner.dataPartnerId)
                }
                )
            }
            accounts
        }
    }



    /**
     * Starts all four loads with the user supplied by loadInScopeWithUser; only the employee and
     * external account loads are defined in this class.
     */
    fun startLoading() {
        loadEmployee()
        dependentsState.loadInScopeWithUser(viewModelScope) { user, _ -> profileLoadDependentsCoroutine(user, this) }
        loadExternalAccounts()
        directDepositState.loadInScopeWithUser(viewModelScope) { user, _ -> profileLoadAccountsCoroutine(user, this) }
    }



}
