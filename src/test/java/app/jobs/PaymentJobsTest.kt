package app.jobs

import account.view.AccountContributionsFragment
import androidx.databinding.DataBindingUtil
import app.databinding.ContributionSummaryBinding
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.billpay.BillPayListDetailsFragment
import com.zenrador.fismobile.fragment.billpay.BillPayListFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPaySuccessFragment
import com.zenrador.fismobile.view.CurrencyEditTextView
import com.zenrador.fismobile.view.common.DetailsRow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInApp
import testsupport.SignedInApp.awaitScreen
import testsupport.SignedInApp.awaitText
import testsupport.SignedInApp.shownTexts
import testsupport.SignedInApp.tap
import testsupport.SignedInApp.tapText

/** J41-J45: the payment screens from the app's start, signed in as jdoe, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one stand-in per class: the payments change in job order
class PaymentJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun down() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()

    private fun participant() = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")

    /** Bottom menu Activity -> "Scheduled payments": the bill-pay list. */
    private fun openScheduledPayments() = SignedInApp.signIn().also {
        tap(it, R.id.account_activity_graph)
        tapText(it, "Scheduled payments")
        awaitScreen<BillPayListFragment>(it)
        awaitText(it, "\$120.00")
    }

    @Test
    fun j41_scheduledPaymentsLoadEarliestFirst() {
        val texts = shownTexts(openScheduledPayments())
        assertTrue(SignedInApp.sent("GET", "transactions/getfuturerecurringpayments/"))
        // Bright Smile Dental's $75.00 runs on Dec 28, Northside Clinic's $120.00 on Jan 5
        assertTrue(texts.toString(), texts.indexOf("\$75.00") in 0 until texts.indexOf("\$120.00"))
        assertTrue(texts.containsAll(listOf("Scheduled", "Health Savings Account")))
    }

    /** J42: a payment's row opens its details (payee, not the claimant); "Cancel payment" -> "Yes" cancels it on the server. */
    @Test
    fun j42_cancellingAScheduledPaymentCancelsItOnTheServer() {
        // the payment runs every two weeks
        participant().getAsJsonArray("scheduledPayments").map { it.asJsonObject }.first { it["taskScheduleKey"].asInt == 4002 }.addProperty("frequencyTypeCode", 128)
        val main = openScheduledPayments()
        tapText(main, "\$75.00")
        val screen = awaitScreen<BillPayListDetailsFragment>(main)
        val details = shownTexts(main)
        assertTrue(details.toString(), "Bright Smile Dental" in details && "Jane Doe" !in details)
        val rows = SignedInApp.views<DetailsRow>(screen.requireView()).map { SignedInApp.texts(it) }
        assertTrue(rows.toString(), rows.any { "Every two weeks" in it })

        tapText(main, main.getString(R.string.accounts_bill_pay_list_cancel))
        SignedInApp.tapDialogText(main, main.getString(R.string.yes))

        awaitScreen<BillPayListFragment>(main)
        SignedInApp.await(main) { SignedInApp.sent("PUT", "transactions/cancelpayment/") }
        val payment = participant().getAsJsonArray("scheduledPayments").map { it.asJsonObject }.first { it["taskScheduleKey"].asInt == 4002 }
        assertEquals("Cancelled", payment["status"].asString)
    }

    /**
     * J44: home's balance alert -> the amounts owed -> the amount-due card -> the pay form with the profile's bank
     * account; "Repay an amount", $40.00 typed, "Pay now" -> the preview with the debit authorization -> Submit ->
     * the success screen; the stand-in got the amount from bank account 3001.
     */
    @Test
    fun j44_repayingAnAmountSubmitsItFromTheChosenBankAccount() {
        val main = SignedInApp.signIn()
        awaitText(main, "You owe \$227.50 for card purchases that need repayment.")
        awaitScreen<HomeFragment>(main).binding!!.footerView.actionButton.let(::tap)
        awaitScreen<NorveLioFragment>(main)
        tapText(main, "\$227.50")
        val pay = awaitScreen<NorveLioPayFragment>(main)
        SignedInApp.await(main) { SignedInApp.sent("GET", "repayment/achaccounts/") }
        tapText(main, main.getString(R.string.online_repayment_pay_by_amount))
        awaitText(main, "First Prairie Bank ****6789")
        assertTrue(SignedInApp.dialogs(main).isEmpty()) // no "Choose a bank account"
        SignedInApp.views<CurrencyEditTextView>(pay.requireView()).single().setText("40")
        tapText(main, main.getString(R.string.online_repayment_pay_now))

        awaitScreen<NorveLioPayPreviewFragment>(main)
        assertTrue(SignedInApp.sent("GET", "customtext/authorization/"))
        awaitText(main, "I authorize a one-time debit of \$40.00 from First Prairie Bank")
        tapText(main, main.getString(R.string.submit))

        awaitScreen<NorveLioPaySuccessFragment>(main)
        awaitText(main, "Your repayment of \$40.00 was submitted.")
        val submit = SignedInApp.backend.requests().last { it.path().contains("repayment/submit/") }
        assertTrue(submit.body(), submit.body().contains("3001") && submit.body().contains("40"))
    }

    /**
     * J44 by transactions: home's balance alert -> the amount-due card -> "Repay transactions": the card purchases
     * that need repayment are listed; the first is ticked, "Pay the chosen transactions" -> the preview -> Submit ->
     * the success screen, both naming its amount; the stand-in repaid that transaction.
     */
    @Test
    fun j44b_repayingByTransactionsRepaysTheTickedOne() {
        val main = SignedInApp.signIn()
        awaitText(main, "You owe \$187.50 for card purchases that need repayment.") // what J44 left owed
        awaitScreen<HomeFragment>(main).binding!!.footerView.actionButton.let(::tap)
        awaitScreen<NorveLioFragment>(main)
        tapText(main, "\$187.50")
        val pay = awaitScreen<NorveLioPayFragment>(main)
        tapText(main, main.getString(R.string.online_repayment_pay_by_transaction))
        val list = pay.binding!!.listView
        SignedInApp.await(main, { "no transactions listed" }) { SignedInApp.views<android.widget.CheckBox>(list).isNotEmpty() }
        tap(SignedInApp.views<android.widget.CheckBox>(list).first())
        tapText(main, main.getString(R.string.online_repayment_pay_transactions))

        awaitScreen<NorveLioPayPreviewFragment>(main)
        awaitText(main, "I authorize a one-time debit of \$62.50 from First Prairie Bank") // the ticked row's sum
        tapText(main, main.getString(R.string.submit))
        awaitScreen<NorveLioPaySuccessFragment>(main)
        awaitText(main, "Your repayment of \$62.50 was submitted.")
        assertTrue(SignedInApp.sent("POST", "repayment/repay/"))
        // the ticked $62.50 is repaid: $125.00 stays owed
        assertEquals(125.0, participant().getAsJsonArray("activity").sumOf { it.asJsonObject["BalanceDue"]?.asDouble ?: 0.0 }, 0.001)
    }

    /**
     * J45: Accounts -> the HSA's Contributions -> Make a contribution; the earliest date and the one bank account are
     * filled in, $50 typed, Continue -> the preview (its check box names the transfer days) -> checked, Submit -> the
     * confirmation; the stand-in stored $50 for the current tax year.
     */
    @Test
    fun j45_anHsaContributionIsSentForTheChosenDate() {
        val main = SignedInApp.openAccounts()
        val menu = SignedInApp.openAccountPage(main, "Health Savings Account", R.string.accounts_contributions_item)
        val contributions = SignedInApp.child<AccountContributionsFragment>(menu)
        tap(DataBindingUtil.getBinding<ContributionSummaryBinding>(contributions.requireView())!!.footerButton)
        val stored = SignedInApp.contribute(main, awaitScreen<MakeContributionFragment>(main), "50") { preview ->
            val rows = shownTexts(main)
            assertTrue(rows.toString(), rows.containsAll(listOf("Tax year:", "Date:", "Amount:", "From account:")) && ":" !in rows)
            val box = preview.binding!!.checkBox
            assertTrue(box.text.toString(), box.text.contains("take 3 days"))
        }
        assertTrue(shownTexts(main).contains(main.getString(R.string.contribution_confirmation_title)))
        assertEquals(50.0, stored["depositAmtTotal"].asDouble, 0.001)
        assertEquals("2026", stored["_taxYear"].asString)
    }

    /** J45 from its opportunity: side menu Opportunities -> the max-out card opens the form for the HSA and its open amount. */
    @Test
    fun j45b_theMaxOutOpportunityOpensTheContributionForItsAccount() {
        val main = SignedInApp.home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        tapText(main, "Contribute the most you can to your HSA")
        val form = awaitScreen<MakeContributionFragment>(main)
        awaitText(main, "Everyday")
        assertTrue(shownTexts(main).contains("Health Savings Account"))
        assertEquals("\$4450.00", SignedInApp.views<CurrencyEditTextView>(form.requireView()).single().text.toString())
    }
}
