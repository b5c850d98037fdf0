/*
 * Runs the accounts journeys through the app as a signed-in user. SignedInApp helpers open
 * screens, tap texts, wait on the main activity and report what the backend received. The JSON
 * returned by backend.data() is shared by every test of the class. Tests that need another account
 * setup therefore change it in place and restore it in finally. Pages load their figures after
 * opening, so reads wait through SignedInApp.await with a condition.
 */
package jobs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zenrador.fismobile.fragment.webview.InvestmentPortalFragment
import account.view.AccountPreferencesFragment
import account.view.AutoPaymentFragment
import account.view.AccountContributionsFragment
import account.view.AccountDetailsFragment
import account.view.AccountHsaAdvanceFragment
import account.view.InvestmentsFragment
import com.zenrador.fismobile.model.account.InvestSolutionState
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInApp
import com.wage_parity.fismobile.R
import testsupport.SignedInApp.sent

/** Accounts (J23-J30), signed in as jdoe against the stand-in; most from the app's start (SignedInApp). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class AccountsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()

    @Test
    fun j23AccountsStayCurrentUntilTheirClaimsDeadline() {
        val main = SignedInApp.openAccounts()
        val texts = SignedInApp.shownTexts(main)
        // Passing texts.toString() as the message lists everything shown when the check fails.
        assertTrue(texts.toString(), texts.contains("Health Care FSA 2026"))
        // the 2025 plan still takes claims until 2027-03-31; the HSA takes them with no end
        assertTrue(texts.contains("Dependent Care FSA 2025"))
        assertTrue(texts.contains("Health Savings Account"))
    }

    @Test
    fun j24AccountInformationFormatsMoneyAsTheHeader() {
        val main = SignedInApp.openAccounts()
        val menu = SignedInApp.openAccountPage(main, "Health Care FSA 2026", R.string.accounts_details_item)
        val details = SignedInApp.child<AccountDetailsFragment>(menu)
        // Waits until the details request has been sent before reading the page.
        SignedInApp.await(main) { sent("GET", "participant/accounts/details/") }
        val texts = SignedInApp.texts(details.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Coverage period", "Medical, dental and vision expenses",
            "Annual election", "\$2,500.00", "Paid this year", "\$860.00")))
        // Money must appear formatted, 2500.0 as $2,500.00, and never as the raw number.
        assertTrue(texts.toString(), texts.none { it == "2500.0" || it == "860.0" })
        assertTrue(SignedInApp.texts(menu.requireView()).contains("Health Care FSA 2026"))
        // an FSA has no connected cash rewards notice
        assertFalse(main.getString(R.string.accounts_connected_cash) in SignedInApp.shownTexts(main))
    }

    @Test
    fun j28HsaAdvanceShowsTheAdvanceAndWhatIsOwed() {
        val main = SignedInApp.openAccounts()
        val menu = SignedInApp.openAccountPage(main, "Health Savings Account", R.string.accounts_hsa_advance_item)
        val advance = SignedInApp.child<AccountHsaAdvanceFragment>(menu)
        // The page fills in later, so the test waits for $750.00 before reading the used and
        // initial lines.
        SignedInApp.await(main) { "\$750.00" in SignedInApp.texts(advance.requireView()) }
        assertTrue(SignedInApp.texts(advance.requireView()).containsAll(listOf("Used: \$250.00", "Initial: \$1,000.00")))
    }

    @Test
    fun j30ConnectedCashRewardsOpensTheEnrolmentSignOn() {
        // jdoe's HRA as a CRA account, whose details carry the connected cash rewards notice, for this test
        val hra = account("HRA-2026-1001")
        // account returns the live object inside the backend's data, so the app reads this change;
        // finally sets HRA back for the other tests.
        hra.addProperty("AccountType", "CRA")
        try {
            val main = SignedInApp.openAccounts()
            val menu = SignedInApp.openAccountPage(main, "Health Reimbursement Arrangement", R.string.accounts_details_item)
            val details = SignedInApp.child<AccountDetailsFragment>(menu)
            // The notice is tapped inside the details view; the dialog's yes then starts the
            // browser intent checked below.
            SignedInApp.tapText(main, main.getString(R.string.accounts_connected_cash), details.requireView())
            SignedInApp.tapDialogText(main, main.getString(R.string.yes))
            val browser = SignedInApp.nextStarted(main)!!
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertTrue(browser.dataString!!, browser.dataString!!.contains("IdpInitiatedSignOn"))
        } finally {
            hra.addProperty("AccountType", "HRA")
        }
    }

    @Test
    fun j25HsaContributionsOfferToAddTheBankAccount() {
        // jdoe's HSA without the bank account it contributes from, for this test
        val part = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")
        // remove returns the saved bank accounts, which finally puts back; meanwhile an empty
        // array replaces them.
        val banks = part.remove("bankAccounts")
        part.add("bankAccounts", JsonArray())
        try {
            val main = SignedInApp.openAccounts()
            val menu = SignedInApp.openAccountPage(main, "Health Savings Account", R.string.accounts_contributions_item)
            val page = SignedInApp.child<AccountContributionsFragment>(menu)
            SignedInApp.await(main) { "\$1,500.00" in SignedInApp.texts(page.requireView()) }
            assertTrue(sent("GET", "participant/hsa/contributions/"))
            assertTrue(SignedInApp.texts(page.requireView()).containsAll(listOf("2026 Contributions", "IRS limit: \$4,400.00")))
            // Looked up by id to check the current-year heading sits in its own view.
            assertTrue(SignedInApp.texts(page.requireView().findViewById(R.id.contributionByYearCurrentYear)).contains("2026 Contributions"))
            // the page's button opens the form that adds a bank account for this HSA's contributions
            SignedInApp.tapText(main, main.getString(R.string.accounts_contributions_add_bank_account), page.requireView())
            // The form opens as a new screen, awaited by its type, and names the account it is
            // for.
            val form = SignedInApp.awaitScreen<HsaContributionsAccountFormFragment>(main)
            SignedInApp.await(main) { "Health Savings Account" in SignedInApp.texts(form.requireView()) }
        } finally {
            part.add("bankAccounts", banks)
        }
    }

    @Test
    fun j26HsaInvestmentsShowTheHoldings() = investingThroughTheProvider {
        val main = SignedInApp.openAccounts()
        val menu = SignedInApp.openAccountPage(main, "Health Savings Account", R.string.accounts_investments_item)
        val page = SignedInApp.child<InvestmentsFragment>(menu)
        SignedInApp.await(main) { "Total Market Index Fund" in SignedInApp.texts(page.requireView()) }
        assertTrue(sent("GET", "participant/hsa/investments/"))
        val texts = SignedInApp.texts(page.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("\$6,120.40", "\$3,820.15", "Bond Index Fund", "International Index Fund")))
    }

    @Test
    fun j27InvestmentPortalPageOpensFromTheAccountList() {
        // jdoe's HSA invests through the web portal (InvestSolutionState DRIVE)
        val main = SignedInApp.openAccounts()
        SignedInApp.tapAccountAction(main, "Health Savings Account", R.string.accounts_investments_item)
        val portal = SignedInApp.awaitScreen<InvestmentPortalFragment>(main)
        // The portal is the bundled asset loaded into the fragment's WebView; the asset is then
        // read to check it defines the iframe set-up function.
        assertEquals("file:///android_asset/webTemplates/investments_portal.html", shadowOf(portal.webView!!).lastLoadedUrl)
        main.assets.open("webTemplates/investments_portal.html").use { assertTrue(it.reader().readText().contains("function initInvestmentsPortalIframe(")) }
    }

    @Test
    fun j27ProviderSignOnOpensTheAccountsPage() = investingThroughTheProvider {
        val main = SignedInApp.openAccounts()
        val menu = SignedInApp.openAccountPage(main, "Health Savings Account", R.string.accounts_investments_item)
        val page = SignedInApp.child<InvestmentsFragment>(menu)
        SignedInApp.tapText(main, main.getString(R.string.investments_manage_button), page.requireView())
        var web: Intent? = null
        // web ?: keeps the first intent found, so nextStarted is not called again once one has
        // arrived.
        SignedInApp.await(main) { web = web ?: SignedInApp.nextStarted(main); web != null }
        assertEquals(ActivityWebView::class.java.name, web!!.component!!.className)
        // the sign-on of the HSA's own trust account
        val post = SignedInApp.backend.requests().last { it.method() == "POST" && it.path().contains("devenirsso/") }
        assertTrue(post.body(), post.body().contains("\"TrustAccountNumber\":\"TR-88001001\""))
        assertTrue(web!!.getStringExtra("URL")!!, web!!.getStringExtra("URL")!!.contains("account=TR-88001001"))
    }

    @Test
    fun j29AutoPaymentChoiceIsSavedAndShownAgain() {
        val main = SignedInApp.openAccounts()
        val menu = SignedInApp.openAccountPage(main, "Health Care FSA 2026", R.string.preferences)
        val preferences = SignedInApp.child<AccountPreferencesFragment>(menu)
        SignedInApp.tapText(main, main.getString(R.string.auto_payment), preferences.requireView())
        val page = SignedInApp.child<AutoPaymentFragment>(preferences)
        // jdoe's FSA does not pay claims automatically (MccFlags 5); the user opts in and saves
        SignedInApp.await(main) { page.binding?.secondChoice?.isChecked == true }
        assertTrue(SignedInApp.texts(page.requireView()).containsAll(listOf(main.getString(R.string.auto_payment_opt_out), main.getString(R.string.cancel))))
        SignedInApp.tapText(main, main.getString(R.string.auto_payment_opt_in), page.requireView())
        SignedInApp.tapText(main, main.getString(R.string.account_preferences_save), page.requireView())
        // A successful save closes the auto payment page, leaving preferences with no child
        // fragments.
        SignedInApp.await(main) { preferences.childFragmentManager.fragments.isEmpty() }
        assertTrue(sent("PUT", "participant/accounts/details/"))
        // After the save the stored MccFlags of that account reads 7.
        assertEquals(7, account("FSA-2026-1001").getAsJsonObject("AccountDetailInfo").get("MccFlags").asInt)
        // reopened, the page shows the saved choice
        SignedInApp.tapText(main, main.getString(R.string.auto_payment), preferences.requireView())
        val again = SignedInApp.child<AutoPaymentFragment>(preferences)
        // A fresh AutoPaymentFragment reads the stored value back and checks the first choice.
        SignedInApp.await(main) { again.binding?.firstChoice?.isChecked == true }
    }

    /** The stand-in's account of jdoe whose FlexAcctId is [id]. */
    private fun account(id: String): JsonObject = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")
        .getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("FlexAcctId").asString == id }

    /** Runs [job] with jdoe's HSA investing through the provider's sign-on (InvestSolutionState DEVENIR). */
    private fun investingThroughTheProvider(job: () -> Unit) {
        // Only the first entry of InvestmentSolutionStates is switched; finally sets DRIVE back
        // even when job throws.
        val state = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("userInfo")
            .getAsJsonArray("InvestmentSolutionStates")[0].asJsonObject
        state.addProperty("InvestSolutionState", InvestSolutionState.DEVENIR.code)
        try {
            job()
        } finally {
            state.addProperty("InvestSolutionState", InvestSolutionState.DRIVE.code)
        }
    }
}
