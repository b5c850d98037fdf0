/*
 * Loads an employee's dependents, accounts, vendor conditions and funding-calculator estimates
 * into one GalriDexInfo snapshot, then turns that snapshot into totals that data binding can show.
 * Construction starts reloadAll, which fetches everything on the view model's scope and assigns
 * state on the main dispatcher. The state setter then runs updateDerivedState, which writes four
 * fields of observableState, each under a lock on it, and notifies binding. setSelected changes
 * dependentIds and recomputes, so the one-year estimate and the remaining amount follow the user's
 * selection. dependentIds is seeded only on the first load, so the selection survives later
 * reloads.
 */
package app.galridex

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.ConditionsService
import com.zenrador.fismobile.api.GalriDexService
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.condition.ConditionCode
import com.zenrador.fismobile.model.condition.DependentCondition
import com.zenrador.fismobile.model.opportunity.buildCostEstimates
import com.zenrador.fismobile.model.opportunity.buildHsaBalanceEstimates
import app.quanotix.BaseViewModel
import app.accounts.AccountsRepository
import app.service.DependentService
import app.service.EmployeeService
import app.service.AccessRightChecker
import app.core.ConsumableLiveData
import app.core.ConsumableValue
import app.core.SignType
import app.core.SignedCurrencyFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalriDexViewModel(
    val accountsRepository: AccountsRepository,
    val galriDexService: GalriDexService,
    val employeeService: EmployeeService,
    val dependentService: DependentService,
    val conditionsService: ConditionsService,
    val participant: AccessRightChecker,
    val participantService: ParticipantService
) : BaseViewModel() {

    /**
     * Only the getter is synchronized. Every assignment recomputes the derived values, and
     * assigning null sets every total to 0.0.
     */
    var state: GalriDexInfo? = null
        @Synchronized get
        set(value) {
            field = value
            updateDerivedState()
        }

    val currencyFormatter = SignedCurrencyFormat(SignType.SIGNED_PARENTHESES, false)
    @JvmField val observableState = GalriDexState()

    /**
     * This stays null until the first load finishes. While it is null, the filter in
     * updateDerivedState lets every estimate through, and setSelected changes nothing but still
     * recomputes.
     */
    var dependentIds: MutableSet<String?>? = null

    val primaryEvent = ConsumableLiveData<Any>()
    val secondaryEvent = ConsumableLiveData<Any>()

    val stateFlow = createStateFlow<GalriDexInfo>()
    val eventFlow = createLiveState<Unit>()

    /**
     * Records on the participant that the funding calculator was used (markFundingCalcUsed).
     */
    val usageRequest = createStateFlow<Unit>()

    init {
        reloadAll()
    }

    fun emitPrimaryEvent() {
        primaryEvent.liveData.value = ConsumableValue(Any())
    }

    fun emitSecondaryEvent() {
        secondaryEvent.liveData.value = ConsumableValue(Any())
    }

    // The numbers passed to notifyPropertyChanged are the data binding property ids
    fun updateDerivedState() {
        // This flag comes from whether any HSA account exists. It is separate from the
        // access-right check in canAddDependent().
        val hasHsaAccounts = state?.hsaAccounts?.isNotEmpty() ?: false
        synchronized(observableState) {
            observableState.canAddDependent = hasHsaAccounts
            observableState.notifyPropertyChanged(24)
        }

        val hsaBalance = state?.hsaBalanceEstimates?.sumByDouble { it.hsaBalance }
            ?: 0.0
        synchronized(observableState) {
            observableState.hsaBalance = hsaBalance
            observableState.notifyPropertyChanged(14)
        }

        // For example, with estimates of 1000 for the employee (dependentId null), 500 for A and
        // 300 for B, deselecting B leaves the set {null, A}, so the total is 1500.
        val oneYearEstimate = state?.costEstimates
            ?.filter { dependentIds?.contains(it.dependentId) != false }
            ?.sumByDouble { it.oneYearEstimate } ?: 0.0
        synchronized(observableState) {
            observableState.oneYearEstimate = oneYearEstimate
            observableState.notifyPropertyChanged(18)
        }

        // Remaining is the summed contribution estimates minus the selected one-year cost. For
        // example, 2000 - 1500 = 500, and the result goes negative when costs exceed
        // contributions.
        val annualContributions = state?.hsaBalanceEstimates?.sumByDouble { it.oneYearEstimate } ?: 0.0
        synchronized(observableState) {
            observableState.remaining = annualContributions - oneYearEstimate
            observableState.notifyPropertyChanged(28)
        }
    }

    /**
     * This sends a participant update with only showGalriDex set to true.
     */
    suspend fun reportUsage() = markFundingCalcUsed(this)

    /**
     * Counts or stops counting a person's cost estimates (null is the employee).
     */
    fun setSelected(dependentId: String?, selected: Boolean) {
        // When dependentIds is still null, neither branch runs.
        if (selected) dependentIds?.add(dependentId) else dependentIds?.remove(dependentId)
        updateDerivedState()
    }

    fun canAddDependent(): Boolean {
        return participant.hasAccessRight(AccessRight.AddDependent)
    }

    fun reloadAll() {
        stateFlow.loadInScopeWithUser(viewModelScope) { info, _ ->
            val employee = employeeService.fetchEmployee(info.tpaId, info.employerId, info.employeeId)
            val dependents = dependentService.getDependents(info.tpaId, info.employerId, info.employeeId)
                .also {
                    // Seeding happens only once, so a reload keeps whatever the user has
                    // deselected.
                    if (dependentIds == null) {
                        dependentIds = it.map { it.dependentId }
                            .toMutableSet<String?>()
                        // Estimates without a dependent are always counted
                        dependentIds!!.add(null)
                    }
                }
            // Only HSA accounts are kept below, and they drive canAddDependent and the snapshot's
            // account list.
            val accounts = accountsRepository.loadAccountsFull(info)

            val hsaAccounts = accounts.filter { it.isHSA }

            val apiConditions = conditionsService.getVendorConditions()
            // Missing strings become empty strings and a missing code list becomes an empty list,
            // so no field of a Condition is null.
            val vendorConditions = apiConditions
                .map {
                    Condition(
                        uuid = it.uuid.orEmpty(),
                        displayName = it.display.orEmpty(),
                        conditionCodes = it.conditionCodes?.map {
                            ConditionCode(
                                code = it.code.orEmpty(),
                                type = it.type.orEmpty(),
                                description = it.description.orEmpty()
                            )
                        }.orEmpty()
                    )
                }

            // This may return null. Then there are no dependent conditions and no cost estimates,
            // and buildHsaBalanceEstimates receives null.
            val fundingCalcData = galriDexService.galriDexData()
            val dependentConditions = fundingCalcData?.conditions?.map {
                DependentCondition(
                    id = it.id.orEmpty(),
                    dependentId = it.dependentId,
                    participantId = info.participantId
                )
            }.orEmpty()

            val costEstimates = buildCostEstimates(fundingCalcData?.costEstimates.orEmpty())
            val hsaBalanceEstimates = buildHsaBalanceEstimates(fundingCalcData?.hsaBalanceEstimates)

            val calculatorInfo = GalriDexInfo(
                employeeName = employee.firstName,
                employeeFullName = employee.getFullName(),
                dependents = dependents,
                dependentConditions = dependentConditions,
                vendorConditions = vendorConditions,
                costEstimates = costEstimates,
                hsaBalanceEstimates = hsaBalanceEstimates,
                hsaAccounts = hsaAccounts
            )
            // Assigning on Main keeps the setter and its binding notifications on the main thread.
            // The snapshot is also returned as the block's result.
            withContext(Dispatchers.Main) {
                state = calculatorInfo
            }
            calculatorInfo
        }
    }
}
