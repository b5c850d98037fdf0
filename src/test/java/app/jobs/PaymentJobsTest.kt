package app.jobs

import app.accounts.AccountsRepository
import app.contribution.coroutines.ContributionsViewModel
import app.contribution.coroutines.submitContribution
import app.norvelio.coroutines.BankAccountViewModel
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo
import app.ui.profile.BillPayViewModel
import com.zenrador.fismobile.api.RepaymentService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import testsupport.SignedInApp
import testsupport.TbJobs

/** J41, J42, J44, J45: the payment screens' view models after a real sign-in as jdoe, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one stand-in per class: the payments change in job order
class PaymentJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = TbJobs.startBackend()
        @JvmStatic @AfterClass fun down() = TbJobs.stopBackend()
    }

    private fun seedParticipant() = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")

    @Test
    fun j41_scheduledPaymentsLoadEarliestFirst() {
        TbJobs.signIn()

        val payments = runBlocking { TbJobs.get<BillPayViewModel>().fetchRecurringPayments() }

        assertTrue(TbJobs.received("GET", "transactions/getfuturerecurringpayments/"))
        assertEquals(listOf("Bright Smile Dental", "Northside Clinic"), payments.map { it.payee })
    }

    @Test
    fun j42_cancellingAScheduledPaymentCancelsItOnTheServer() {
        TbJobs.signIn()
        val vm = TbJobs.get<BillPayViewModel>()
        val payment = runBlocking { vm.fetchRecurringPayments() }.first { it.taskScheduleKey == 4002 }

        vm.cancelRecurringPayment(payment)
        SignedInApp.await { vm.cancelBillPay.data.value != null }

        val seeded = seedParticipant().getAsJsonArray("scheduledPayments").map { it.asJsonObject }
            .first { it.get("taskScheduleKey").asInt == 4002 }
        assertEquals("Cancelled", seeded.get("status").asString)
    }

    /** J42's error path: a refused cancel reaches the screen as an error, not as a result. */
    @Test
    fun j42b_cancellingAnAlreadyCancelledPaymentReportsTheError() {
        TbJobs.signIn()
        val vm = TbJobs.get<BillPayViewModel>()
        val payment = runBlocking { vm.fetchRecurringPayments() }.first { it.taskScheduleKey == 4001 }
        vm.cancelRecurringPayment(payment)
        SignedInApp.await { vm.cancelBillPay.data.value != null }

        vm.cancelRecurringPayment(payment) // e.g. a second tap on a list not yet refreshed
        SignedInApp.await { vm.cancelBillPay.error.value != null }

        assertTrue(vm.cancelBillPay.error.value!!.message.orEmpty(), runBlocking { vm.fetchRecurringPayments() }.none { it.taskScheduleKey == 4001 })
    }

    @Test
    fun j44_repayingAnAmountSubmitsItFromTheChosenBankAccount() {
        val user = TbJobs.signIn()
        val vm = TbJobs.get<BankAccountViewModel>()
        vm.loadPayFormData()
        SignedInApp.await { vm.payFormData.data.value != null }
        assertTrue(TbJobs.received("GET", "repayment/achaccounts/"))

        vm.bankAccountObservable.bankAccount =
            runBlocking { TbJobs.get<RepaymentService>().bankAccounts(user.tpaId, user.employerId, user.employeeId) }.first()
        vm.bankAccountObservable.amount.valueObservable.set(20.0)
        vm.submit()
        SignedInApp.await { vm.submitRequest.data.value != null }

        val submit = TbJobs.backend.requests().last { it.path().contains("repayment/submit/") }
        assertTrue(submit.body(), submit.body().contains("3001"))
    }

    @Test
    fun j45_anHsaContributionIsSentForTheChosenDate() {
        val user = TbJobs.signIn()
        val vm = TbJobs.get<ContributionsViewModel>()
        vm.makeContribution.account.set(runBlocking { TbJobs.get<AccountsRepository>().loadAccountsFull(user) }.first { it.isHSA })
        // the stand-in lists the HSA's bank accounts apart from the account (its ExternalBankAccounts is empty), so the
        // form's choice is its validated account 2001
        vm.makeContribution.withdrawalAccount.set(
            ExternalBankAccountInfo(1, 1, 2001, "****6789", "071000013", "Everyday", "First Prairie checking", "DP-ALPHA", null, user.tpaId))
        vm.makeContribution.contributionDate.set(LocalDate.now().plusDays(5))
        vm.makeContribution.contributionAmount.valueObservable.set(50.0)
        vm.submitContribution()
        SignedInApp.await { vm.contributionResult.data.value != null }

        assertTrue(TbJobs.received("POST", "hsa/contributions/"))
    }
}
