package jobs

import app.service.DevenirSSOService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.HaccScreens
import com.zenrador.fismobile.fragment.webview.InvestmentPortalFragment
import account.view.AccountPreferencesFragment
import account.view.AutoPaymentFragment
import account.view.AccountContributionsFragment
import account.view.AccountDetailsFragment
import account.view.AccountHsaAdvanceFragment
import account.view.InvestmentsFragment
import com.zenrador.fismobile.model.account.InvestSolutionState
import android.content.Intent
import android.view.View
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInApp
import com.wage_parity.fismobile.R
import testsupport.TbJobs
import testsupport.TbJobs.get
import testsupport.TbJobs.received

/** Accounts (J23-J30), signed in as jdoe against the stand-in; most from the app's start (HaccScreens). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class AccountsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
    }

    private val user by lazy { TbJobs.signIn() }

    @Test
    fun j23AccountsStayCurrentUntilTheirClaimsDeadline() {
        val main = HaccScreens.openAccounts()
        val texts = SignedInApp.shownTexts(main)
        assertTrue(texts.toString(), texts.contains("Health Care FSA 2026"))
        // the 2025 plan still takes claims until 2027-03-31; the HSA takes them with no end
        assertTrue(texts.contains("Dependent Care FSA 2025"))
        assertTrue(texts.contains("Health Savings Account"))
    }

    @Test
    fun j24AccountDetailsLoadTheCoveragePeriods() {
        val main = HaccScreens.openAccounts()
        val menu = HaccScreens.openAccountPage(main, "Health Care FSA 2026", R.string.accounts_details_item)
        val details = HaccScreens.child<AccountDetailsFragment>(menu)
        HaccScreens.await(main) { received("GET", "participant/accounts/details/") }
        assertTrue(HaccScreens.texts(details.requireView()).containsAll(listOf("Coverage period", "Annual election", "Medical, dental and vision expenses")))
        assertTrue(HaccScreens.texts(menu.requireView()).contains("Health Care FSA 2026"))
    }

    @Test
    fun j28HsaAdvanceShowsTheAdvanceAndWhatIsOwed() {
        val main = HaccScreens.openAccounts()
        val menu = HaccScreens.openAccountPage(main, "Health Savings Account", R.string.accounts_hsa_advance_item)
        val advance = HaccScreens.child<AccountHsaAdvanceFragment>(menu)
        HaccScreens.await(main) { "\$750.00" in HaccScreens.texts(advance.requireView()) }
        assertTrue(HaccScreens.texts(advance.requireView()).containsAll(listOf("Used: \$250.00", "Initial: \$1,000.00")))
    }

    @Test
    fun j30ConnectedCashRewardsOpensTheEnrolmentSignOn() {
        val main = HaccScreens.openAccounts()
        val menu = HaccScreens.openAccountPage(main, "Health Care FSA 2026", R.string.accounts_details_item)
        val details = HaccScreens.child<AccountDetailsFragment>(menu)
        // the rewards notice's button (the screen keeps its notice hidden; its click handler is the job)
        details.requireView().findViewById<View>(R.id.connected_cash_rewards_button).performClick()
        HaccScreens.await(main) { HaccScreens.dialogWith(main, main.getString(R.string.connected_cash_rewards_dialog_text)) != null }
        val dialog = HaccScreens.dialogWith(main, main.getString(R.string.connected_cash_rewards_dialog_text))!!
        HaccScreens.tapText(dialog.requireView(), main.getString(R.string.yes))
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!, browser.dataString!!.contains("IdpInitiatedSignOn"))
    }

    @Test
    fun j25HsaContributionsLoadForTheAccount() {
        val main = HaccScreens.openAccounts()
        val menu = HaccScreens.openAccountPage(main, "Health Savings Account", R.string.accounts_contributions_item)
        val page = HaccScreens.child<AccountContributionsFragment>(menu)
        HaccScreens.await(main) { received("GET", "participant/hsa/contributions/") }
        HaccScreens.await(main) { "\$1,500.00" in HaccScreens.texts(page.requireView()) }
        assertTrue(HaccScreens.texts(page.requireView()).containsAll(listOf("2026 Contributions", "IRS limit: \$4,400.00")))
    }

    @Test
    fun j26HsaInvestmentsShowTheHoldings() {
        // jdoe's HSA as one that invests through the provider's sign-on (InvestSolutionState DEVENIR), for this test
        val state = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("userInfo")
            .getAsJsonArray("InvestmentSolutionStates")[0].asJsonObject
        state.addProperty("InvestSolutionState", InvestSolutionState.DEVENIR.code)
        try {
            val main = HaccScreens.openAccounts()
            val menu = HaccScreens.openAccountPage(main, "Health Savings Account", R.string.accounts_investments_item)
            val page = HaccScreens.child<InvestmentsFragment>(menu)
            HaccScreens.await(main) { "Total Market Index Fund" in HaccScreens.texts(page.requireView()) }
            assertTrue(received("GET", "participant/hsa/investments/"))
            val texts = HaccScreens.texts(page.requireView())
            assertTrue(texts.toString(), texts.containsAll(listOf("\$6,120.40", "\$3,820.15", "Bond Index Fund", "International Index Fund")))
        } finally {
            state.addProperty("InvestSolutionState", InvestSolutionState.DRIVE.code)
        }
    }

    @Test
    fun j27InvestmentPortalPageOpensFromTheAccountList() {
        // jdoe's HSA invests through the web portal (InvestSolutionState DRIVE)
        val main = HaccScreens.openAccounts()
        HaccScreens.tapAccountAction(main, "Health Savings Account", R.string.accounts_investments_item)
        val portal = HaccScreens.screen<InvestmentPortalFragment>(main)
        assertEquals("file:///android_asset/webTemplates/investments_portal.html", shadowOf(portal.webView!!).lastLoadedUrl)
        main.assets.open("webTemplates/investments_portal.html").use { assertTrue(it.reader().readText().contains("function initInvestmentsPortalIframe(")) }
    }

    @Test
    fun j27InvestmentPortalSsoGivesTheProviderUrl() = runBlocking {
        val url = get<DevenirSSOService>().devenirSSOUrl(user.tpaId, user.employerId, user.employeeId, null)
        assertTrue(url, url.startsWith("http"))
        assertTrue(received("POST", "devenirsso/"))
    }

    @Test
    fun j29AutoPaymentOptInSendsTheUpdatedDetails() {
        val main = HaccScreens.openAccounts()
        val menu = HaccScreens.openAccountPage(main, "Health Care FSA 2026", R.string.preferences)
        val preferences = HaccScreens.child<AccountPreferencesFragment>(menu)
        HaccScreens.tapText(preferences.requireView(), main.getString(R.string.auto_payment))
        val autoPayment = HaccScreens.child<AutoPaymentFragment>(preferences)
        HaccScreens.await(main) { autoPayment.binding?.firstChoice?.isChecked == true || autoPayment.binding?.secondChoice?.isChecked == true }
        // the user picks "opt in" and saves
        val puts = { TbJobs.backend.requests().count { it.method() == "PUT" && it.path().contains("participant/accounts/details/") } }
        val before = puts()
        autoPayment.binding!!.firstChoice.performClick()
        autoPayment.binding!!.secondButton.performClick()
        HaccScreens.await(main) { puts() > before }
        val put = TbJobs.backend.requests().last { it.method() == "PUT" && it.path().contains("participant/accounts/details/") }
        assertTrue(put.body(), put.body().isNotBlank())
    }

}
