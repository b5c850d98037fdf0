package app.jobs

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.billpay.BillPayListFragment
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import app.databinding.ModelButtonBinding
import app.databinding.ProfileBinding
import app.databinding.ContributionSummaryBinding
import account.view.AccountContributionsFragment
import com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment
import app.norvelio.coroutines.BankAccountViewModel
import app.ui.profile.BillPayViewModel
import com.zenrador.fismobile.api.RepaymentService
import kotlinx.coroutines.runBlocking
import account.AccountsListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.SignedInApp
import testsupport.TbJobs

/** J41-J45: the payment screens from the app's start (and their view models) after a real sign-in as jdoe, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one stand-in per class: the payments change in job order
class PaymentJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = TbJobs.startBackend()
        @JvmStatic @AfterClass fun down() = TbJobs.stopBackend()
    }

    /** Lets the screens' pending layout passes run while the test's app is still up. */
    @After fun settle() = ShadowLooper.idleMainLooper()

    /** Bottom menu Activity -> "Scheduled payments": the bill-pay list showing the stand-in's two payments. */
    private fun openScheduledPayments(): FragmentActivity {
        val main = SignedInApp.signIn()
        PcpsScreens.tap(main, R.id.account_activity_graph)
        PcpsScreens.awaitText(main, "Scheduled payments")
        PcpsScreens.tapText(main, "Scheduled payments")
        val screen = PcpsScreens.awaitScreen<BillPayListFragment>(main)
        SignedInApp.await { PcpsScreens.layOutLists(screen.requireView()); SignedInApp.shownTexts(main).containsAll(listOf("\$75.00", "\$120.00")) }
        return main
    }

    /** The accounts ActivityMain loads as it starts, which the contribution form's first binding pass reads (as a user waits for home). */
    private fun awaitSharedAccounts(main: FragmentActivity) =
        SignedInApp.await { main.getViewModel<AccountsListViewModel>().accounts.data.value != null }

    private fun seedParticipant() = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")

    @Test
    fun j41_scheduledPaymentsLoadEarliestFirst() {
        val main = openScheduledPayments()
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("Scheduled", "Health Savings Account", "Dec 28, 2026", "Oct 05, 2026")))
        TbJobs.signIn()

        val payments = runBlocking { TbJobs.get<BillPayViewModel>().fetchRecurringPayments() }

        assertTrue(TbJobs.received("GET", "transactions/getfuturerecurringpayments/"))
        assertEquals(listOf("Bright Smile Dental", "Northside Clinic"), payments.map { it.payee })
    }

    @Test
    fun j42_cancellingAScheduledPaymentCancelsItOnTheServer() {
        openScheduledPayments()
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

    /**
     * J43 up to where it stops: personal info -> edit -> the payment-info row opens the bill-pay withdrawal account;
     * its edit button starts the one-time-code check (TwoFaViewModel.request2faUpdate), whose analyze step signs the
     * handshake with the withheld key (Common.getAuthHeader -> "Empty key"), so the stand-in gets the handshake and
     * nothing after it: the code screens and the account form (bill_pay_edit_withdrawal_account) are not reached.
     */
    @Test
    fun j43_changingTheWithdrawalAccountStopsAtTheHandshakeKey() {
        val main = PcpsScreens.fromProfileHub(Profile2Fragment.ProfileAction.PERSONAL_INFORMATION)
        val info = PcpsScreens.awaitScreen<PersonalInfoFragment>(main)
        DataBindingUtil.getBinding<ProfileBinding>(info.requireView())!!.phoneText.performClick()
        val edit = PcpsScreens.awaitScreen<EditProfileFragment>(main)
        edit.binding!!.directDepositContainer.performClick()
        val account = PcpsScreens.awaitScreen<WithdrawalAccountFragment>(main)
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("First Prairie Bank", "****6789", "Checking", "Edit account")))
        TbJobs.backend.clearRequests()

        DataBindingUtil.getBinding<ModelButtonBinding>(account.requireView())!!.button.performClick()

        SignedInApp.await { TbJobs.received("POST", "issuer/handshake") }
        repeat(20) { SignedInApp.await { true }; Thread.sleep(20) }
        // nothing but the handshake was sent (the screens' GETs aside): no analyze, no code, no account update
        assertEquals(listOf("/issuer/handshake/"), TbJobs.backend.requests().filter { it.method() != "GET" }.map { it.path() })
        assertTrue(SignedInApp.currentFragment(main) is WithdrawalAccountFragment)
    }

    @Test
    fun j44_repayingAnAmountSubmitsItFromTheChosenBankAccount() {
        val main = SignedInApp.signIn()
        PcpsScreens.awaitText(main, "You owe \$227.50 for card purchases that need repayment.")
        // the balance alert's button
        PcpsScreens.awaitScreen<HomeFragment>(main).binding!!.footerView.actionButton.performClick()
        PcpsScreens.awaitScreen<NorveLioFragment>(main)
        SignedInApp.await { "\$227.50" in SignedInApp.shownTexts(main) }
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
        val main = SignedInApp.signIn()
        awaitSharedAccounts(main)
        val menu = PcpsScreens.openAccountPage(main, "Health Savings Account", R.string.accounts_contributions_item)
        val contributions = PcpsScreens.page<AccountContributionsFragment>(menu)
        // the HSA's active bank account (First Prairie checking, "Everyday") enables the make-contribution button
        DataBindingUtil.getBinding<ContributionSummaryBinding>(contributions.requireView())!!.footerButton.performClick()
        val form = PcpsScreens.awaitScreen<MakeContributionFragment>(main)
        val vm = form.contributionViewModel
        // the earliest date the data partner allows (datebounds) fills the date; the one bank account is chosen
        SignedInApp.await { vm.makeContribution.contributionDate.get() != null }
        assertTrue(TbJobs.received("GET", "hsa/contributions/datebounds/"))
        assertEquals(2001, vm.makeContribution.withdrawalAccount.get()!!.extBankAcctKey)
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("Health Savings Account", "Everyday")))
        form.binding!!.amountInput.setText("50")

        form.binding!!.continueButton.performClick()
        val preview = PcpsScreens.awaitScreen<ContributionPreviewFragment>(main)
        preview.binding!!.checkBox.isChecked = true
        preview.binding!!.actionButton.performClick()
        PcpsScreens.awaitScreen<ContributionConfirmationFragment>(main)

        val sent = TbJobs.backend.requests().last { it.method() == "POST" && it.path().contains("hsa/contributions/") }
        assertTrue(sent.body(), sent.body().contains("2001") && sent.body().contains("50"))
        val stored = seedParticipant().getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("FlexAccountKey").asInt == 102 }
            .getAsJsonArray("_contributions").last().asJsonObject
        assertEquals(50.0, stored.get("depositAmtTotal").asDouble, 0.001)
    }

    /** J45 from its opportunity: side menu Opportunities -> the max-out card opens the form for that HSA and its open amount. */
    @Test
    fun j45b_theMaxOutOpportunityOpensTheContributionForItsAccount() {
        val main = SignedInApp.signIn()
        awaitSharedAccounts(main)
        PcpsScreens.openSideMenuItem(main, R.string.side_menu_opportunities)
        PcpsScreens.awaitText(main, "Contribute the most you can to your HSA")
        PcpsScreens.tapText(main, "Contribute the most you can to your HSA")

        val form = PcpsScreens.awaitScreen<MakeContributionFragment>(main)
        val contribution = form.contributionViewModel.makeContribution
        SignedInApp.await { contribution.account.get() != null && contribution.contributionDate.get() != null }
        assertEquals(102L, contribution.account.get()!!.flexKey)
        assertEquals(4450.0, contribution.contributionAmount.valueObservable.get()!!, 0.001)
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("Health Savings Account", "Everyday")))
    }
}
