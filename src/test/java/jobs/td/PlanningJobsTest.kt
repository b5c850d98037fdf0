package jobs.td

import app.conditions.ConditionsViewModel
import app.conditions.submitNoConditions
import app.expense.EligibleExpensesViewModel
import app.expense.loadExpenses
import app.galridex.GalriDexViewModel
import com.zenrador.fismobile.model.user.UserInfo
import eligibility.CheckEligibilityViewModel
import eligibility.lookupProduct
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.addDependentSubmit

/** Planning jobs J81-J85 through the screens' view models after a real sign-in. */
@RunWith(RobolectricTestRunner::class)
class PlanningJobsTest {
    private lateinit var user: UserInfo

    @Before
    fun signIn() {
        user = TdSession.signIn()
    }

    @Test
    fun j81_fundingCalculatorLoadsProjection() {
        val vm = TdSession.get<GalriDexViewModel>()
        val info = TdSession.awaitData(vm.stateFlow) { vm.reloadAll() }
        assertTrue(info.toString(), TdSession.sent("POST", "longtermsavings/calculator/execute"))
        assertTrue(TdSession.sent("GET", "vendorapi/conditions"))
    }

    @Test
    fun j82_recordNoConditionsPutsEmptyList() = runBlocking {
        TdSession.get<ConditionsViewModel>().submitNoConditions(user, GlobalScope)
        assertTrue(TdSession.received().toString(), TdSession.sent("PUT", "mobile/participants/current/conditions"))
    }

    @Test
    fun j84_eligibleExpensesLoadPerPlanAccount() = runBlocking {
        val expenses = TdSession.get<EligibleExpensesViewModel>().loadExpenses(user)
        assertTrue(expenses.toString(), expenses.values.any { it.isNotEmpty() })
        assertTrue(TdSession.sent("GET", "participant/expenses/eligible/"))
    }

    @Test
    fun j85_barcodeLookupTellsEligibility() = runBlocking {
        val result = TdSession.get<CheckEligibilityViewModel>().lookupProduct("036000291452", user)
        assertTrue(result.toString(), TdSession.sent("GET", "product/item/lookup/"))
        assertTrue(result.toString(), TdSession.received().any { it.endsWith("/036000291452") })
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
