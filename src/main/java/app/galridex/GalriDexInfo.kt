package app.galridex

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.condition.DependentCondition
import com.zenrador.fismobile.model.opportunity.CostEstimate
import com.zenrador.fismobile.model.opportunity.HsaBalanceEstimates
import com.zenrador.fismobile.model.profile.Dependent

/**
 * Everything the funding calculator loaded in one pass (GalriDexViewModel.reloadAll): the
 * employee and dependents, the conditions recorded for each, the conditions one can pick, the
 * estimates and the HSA accounts.
 */
data class GalriDexInfo(
    val employeeName: String,
    val employeeFullName: String,
    val dependents: List<Dependent>,
    val dependentConditions: List<DependentCondition>,
    val vendorConditions: List<Condition>,
    val costEstimates: List<CostEstimate>,
    val hsaBalanceEstimates: List<HsaBalanceEstimates>,
    val hsaAccounts: List<Account>
)
