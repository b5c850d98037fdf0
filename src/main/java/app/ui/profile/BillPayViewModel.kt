package app.ui.profile

import androidx.lifecycle.viewModelScope
import app.accounts.PaymentsRepository
import app.quanotix.BaseViewModel
import com.zenrador.fismobile.api.PaymentService
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import retrofit2.awaitResponse

/**
 * Scheduled bill payments of the signed-in user, the one picked for the details screen and the
 * request that cancels it.
 */
class BillPayViewModel(
    private val paymentService: PaymentService,
    private val paymentsRepository: PaymentsRepository
) : BaseViewModel() {

    val recurringPayments = createLiveState<List<FutureRecurringPayment>>()

    val cancelBillPay = createLiveState<Unit>()

    @JvmField var selectedPayment: FutureRecurringPayment? = null

    suspend fun fetchRecurringPayments(): List<FutureRecurringPayment> =
        paymentsRepository.scheduledPayments(getServices().userInfo)

    fun cancelRecurringPayment(payment: FutureRecurringPayment) {
        cancelBillPay.load(viewModelScope) {
            val userInfo = getServices().userInfo
            // Errors reach the caller through ApiErrorService, which throws ApiException.
            paymentService.cancelPayment(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                payment.taskScheduleKey!!
            ).awaitResponse()
            Unit
        }
    }
}
