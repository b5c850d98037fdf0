package jobs

import app.accounts.AccountTab
import app.accounts.AccountsRepository
import app.contribution.coroutines.ContributionListLoader
import app.contribution.coroutines.ContributionsViewModel
import app.service.DevenirSSOService
import com.zenrador.fismobile.model.account.AutoPaymentType
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInApp
import testsupport.TbJobs
import testsupport.TbJobs.get
import testsupport.TbJobs.received

/** Accounts (J23-J29), signed in as jdoe against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
    }

    private val user by lazy { TbJobs.signIn() }
    private val accounts by lazy { get<AccountsRepository>() }

    @Test
    fun j23AccountsStayCurrentUntilTheirClaimsDeadline() = runBlocking {
        val current = accounts.loadAccountsFull(user, AccountTab.CURRENT).map { it.displayHeader }
        val previous = accounts.loadAccountsFull(user, AccountTab.PREVIOUS).map { it.displayHeader }
        assertTrue(current.contains("Health Care FSA 2026"))
        // the 2025 plan still takes claims until 2027-03-31
        assertTrue(current.contains("Dependent Care FSA 2025"))
        assertTrue(previous.isEmpty())
    }

    @Test
    fun j24AccountDetailsLoadTheCoveragePeriods() = runBlocking {
        val fsa = accounts.loadAccountsFull(user).first { it.flexKey == 101L }
        accounts.coveragePeriodInfo(user.tpaId, user.employerId, user.employeeId, fsa.flexKey, fsa.typeOptions)
        assertTrue(received("GET", "participant/accounts/details/"))
    }

    @Test
    fun j25HsaContributionsLoadForTheAccount() = runBlocking {
        val hsa = accounts.loadAccountsFull(user).first { it.flexKey == 102L }
        val contributions = ContributionListLoader(get<ContributionsViewModel>(), hsa).loadContributions(user)
        assertTrue(contributions.isNotEmpty())
        assertTrue(received("GET", "participant/hsa/contributions/"))
    }

    @Test
    fun j26HsaInvestmentsListHoldingsAndInvestors() = runBlocking {
        val details = accounts.hsaInvestments(user.tpaId, user.employerId, user.employeeId, 102L)
        assertTrue(details.investments.isNotEmpty())
        assertTrue(!accounts.loadInvestorsInfo().isNullOrEmpty())
    }

    @Test
    fun j27InvestmentPortalSsoGivesTheProviderUrl() = runBlocking {
        val url = get<DevenirSSOService>().devenirSSOUrl(user.tpaId, user.employerId, user.employeeId, null)
        assertTrue(url, url.startsWith("http"))
        assertTrue(received("POST", "devenirsso/"))
    }

    @Test
    fun j29AutoPaymentOptInSendsTheUpdatedDetails() = runBlocking {
        val fsa = accounts.loadAccountsFull(user).first { it.flexKey == 101L }
        accounts.updateAutoPayment(user, fsa, AutoPaymentType.OPT_IN)
        val put = TbJobs.backend.requests().last { it.method() == "PUT" && it.path().contains("participant/accounts/details/") }
        assertTrue(put.body(), put.body().isNotBlank())
    }
}
