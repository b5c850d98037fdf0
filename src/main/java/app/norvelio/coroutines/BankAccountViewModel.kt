package app.norvelio.coroutines

import app.accounts.AccountActivityRepository
import app.quanotix.BaseViewModel
import app.service.AccessRightChecker
import app.service.EmployeeService
import com.zenrador.fismobile.api.BalanceAlert
import com.zenrador.fismobile.api.RepaymentService

/**
 * Online repayment of an amount owed: the ineligible-charge balance alert shown on the home
 * screen and the services the repayment screens load from and submit to.
 */
class BankAccountViewModel(
    val repaymentService: RepaymentService,
    val employeeService: EmployeeService,
    val accountActivityRepository: AccountActivityRepository,
    val accessRights: AccessRightChecker
) : BaseViewModel() {

    /**
     * Balance due as last reported by the balance alert.
     */
    var balanceDue: Double = 0.0

    val balanceAlert = createLiveState<BalanceAlert?>()

    suspend fun loadBalanceAlert(): BalanceAlert? = loadBalanceAlert(this, getServices().userInfo)
}
