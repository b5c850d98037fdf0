package app.norvelio.coroutines

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.accounts.AccountActivityRepository
import app.core.FormBindings
import app.core.RangeNumberValidator
import app.quanotix.BaseViewModel
import app.service.AccessRightChecker
import app.service.EmployeeService
import com.zenrador.fismobile.api.BalanceAlert
import com.zenrador.fismobile.api.BankAccount
import com.zenrador.fismobile.api.RepaymentService
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem

/**
 * Online repayment of an amount owed: the ineligible-charge balance alert shown on the home
 * screen, the repayment being prepared on the pay screens, and the services the repayment screens
 * load from and submit to.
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

    /**
     * The repayment being prepared: bank account, amount or chosen transactions, and the
     * authorization text the preview shows.
     */
    @JvmField
    val bankAccountObservable = ActionViewModel()

    /** The pay screen's data: the preselected bank account, the open transactions and the tips text. */
    val payFormData = createLiveState<PayFormData?>()

    /** The debit authorization text for the repayment being prepared. */
    val authTextLoader = createLiveState<String?>()

    /** The tips on avoiding overpayment shown on the due-payments screen. */
    val avoidOverpaymentText = createLiveState<String?>()

    /** The text confirming a submitted repayment. */
    val confirmationText = createLiveState<String>()

    val submitRequest = createLiveState<Unit>()

    suspend fun loadBalanceAlert(): BalanceAlert? = loadBalanceAlert(this, getServices().userInfo)

    suspend fun loadConfirmationText(): String = loadConfirmationText(this, getServices().userInfo)

    /**
     * Refreshes the due-payments screen: the balance due, from the balance alert, and the tips on
     * avoiding overpayment.
     */
    fun checkBalance() {
        balanceAlert.loadInScopeWithUser(viewModelScope) { userInfo, _ -> loadBalanceAlert(this, userInfo) }
        avoidOverpaymentText.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            formatText(repaymentService.avoidOverpaymentText(userInfo.tpaId, userInfo.employerId, userInfo.employeeId))
        }
    }

    fun loadPayFormData() {
        payFormData.loadInScopeWithUser(viewModelScope) { userInfo, scope -> loadPayFormData(this, userInfo, scope) }
    }

    /**
     * Starts paying [amount]: loads the debit authorization text for it, which the pay screen
     * shows on the preview, where the repayment is submitted.
     */
    fun pay(amount: Double) {
        authTextLoader.loadInScopeWithUser(viewModelScope) { userInfo, _ -> loadAuthText(this, amount, userInfo) }
    }

    /**
     * Submits the prepared repayment: the chosen transactions in TRANSACTION mode, else the amount.
     */
    fun submit() {
        if (bankAccountObservable.mode == PaymentMode.TRANSACTION) {
            submitRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ -> submitByTransactions(this, userInfo) }
        } else {
            submitRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ -> submitByAmount(this, userInfo) }
        }
    }

    /**
     * The server's texts are shown as HTML: their line breaks become HTML line breaks.
     */
    fun formatText(text: String): String = text.replace("\r\n", "<br>").replace("\n", "<br>")

    class PayFormData(
        val account: BankAccount?,
        val transactions: List<AccountActivityItem>,
        val authText: String?
    )

    enum class PaymentMode {
        FULL,
        TRANSACTION
    }

    /**
     * The repayment being prepared. The amount is the pay screen's amount input (more than zero).
     */
    class ActionViewModel : BaseObservable() {
        @get:Bindable
        var bankAccount: BankAccount? = null

        val amount = FormBindings<Double>(arrayListOf(RangeNumberValidator(0.0, true, null)), null)

        var mode: PaymentMode = PaymentMode.FULL

        /** The amount repaid: the chosen transactions' balance due in TRANSACTION mode, else the amount input. */
        val paymentAmount: Double
            get() = if (mode == PaymentMode.TRANSACTION) accountActivity.selectedItems.sumOf { it.amounts.balanceDue }
                    else amount.valueOrDefault(0.0)

        var authText: String? = null

        @JvmField
        val accountActivity = AccountActivityInfo()
    }

    /**
     * The pay screen's transactions and the ones chosen for repayment, at most limit of them.
     */
    class AccountActivityInfo {
        @JvmField
        val selectedItems: MutableList<AccountActivityItem> = mutableListOf()

        var transactions: List<AccountActivityItem> = emptyList()

        var limit: Int = MAX_SELECTED_TRANSACTIONS

        val selectedCount = ObservableInt(0)

        @JvmField
        var selectionListener: SelectionListener = SelectionListener { count -> selectedCount.set(count) }
    }

    fun interface SelectionListener {
        fun onSelectionChanged(count: Int)
    }

    companion object {
        const val MAX_SELECTED_TRANSACTIONS = 3
    }
}
