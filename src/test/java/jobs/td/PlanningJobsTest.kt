package jobs.td

import android.Manifest
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.funding.calculator.DependentItemView
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexAddDependentAccountsFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexAddDependentFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexEditConditionFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment
import eligibility.CheckEligibilityViewModel
import eligibility.lookupProduct
import androidx.lifecycle.viewModelScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum
import testsupport.SignedInApp
import java.util.Date

/** Planning jobs J81-J85 from the app's start: bottom menu Calculator, side menu Eligible Expenses / Check Eligibility. */
@RunWith(RobolectricTestRunner::class)
class PlanningJobsTest {

    /** Signs in and taps Calculator in the bottom menu; waits for the projection to load. */
    private fun calculator(): Pair<FragmentActivity, GalriDexFragment> {
        val main = TdSession.start()
        TdSession.tap(main, R.id.funding_calculator_graph)
        val screen = TdSession.awaitScreen<GalriDexFragment>(main)
        SignedInApp.await { screen.viewModel.state != null && screen.binding!!.leftContainer.childCount > 0 }
        return main to screen
    }

    @Test
    fun j81_fundingCalculatorShowsProjectionFromTheBottomMenu() {
        val (main, screen) = calculator()
        assertTrue(TdSession.received().toString(), TdSession.sent("POST", "longtermsavings/calculator/execute"))
        assertTrue(TdSession.sent("GET", "vendorapi/conditions"))
        assertTrue(screen.viewModel.state!!.hsaBalanceEstimates.orEmpty().isNotEmpty())
        TdSession.awaitText(main, "Jane")
    }

    @Test
    fun j82_recordAConditionFromTheCalculator() {
        val (main, screen) = calculator()
        TdSession.clickOn((screen.binding!!.leftContainer.getChildAt(0) as DependentItemView).editButton)
        val edit = TdSession.awaitScreen<GalriDexEditConditionFragment>(main)
        // the calculator's one-shot state was taken by the calculator screen: the list fills on the next load
        edit.conditionViewModel.reloadAll()
        TdSession.tapText(main, "Asthma")
        TdSession.clickOn(TdSession.views<Button>(edit.requireView()).first())
        TdSession.awaitOn(main, { "no conditions saved" }) { TdSession.sent("PUT", "mobile/participants/current/conditions") }
        TdSession.awaitScreen<GalriDexFragment>(main)
        assertTrue(TdSession.backend.data().toString().contains("C-ASTHMA"))
    }

    @Test
    fun j83_addADependentInsideTheCalculator() {
        val (main, screen) = calculator()
        TdSession.clickOn(screen.binding!!.titleText)
        val add = TdSession.awaitScreen<GalriDexAddDependentFragment>(main)
        // the user types the name and SSN and picks relationship and birth date in their dialogs
        add.binding!!.firstNameInput.setText("Lily")
        add.binding!!.lastNameInput.setText("Doe")
        add.binding!!.ssnInput.setText("123456789")
        add.formViewModel.form.relationship = EmployeeRelationEnum.CHILD
        add.formViewModel.form.state = "IL"
        add.formViewModel.form.birthDate = Date(1_500_000_000_000L)
        TdSession.clickOn(add.binding!!.submitButton)
        TdSession.awaitOn(main, { "form errors ${add.formViewModel.errors.value}" }) { SignedInApp.currentFragment(main) is GalriDexAddDependentAccountsFragment }
        val accounts = TdSession.awaitScreen<GalriDexAddDependentAccountsFragment>(main)
        TdSession.clickOn(accounts.binding!!.submitButton)
        TdSession.awaitOn(main, { "no dependent added" }) { TdSession.sent("POST", "dependent") }
        TdSession.tapDialogText(main, main.getString(R.string.ok))
        TdSession.awaitScreen<GalriDexFragment>(main)
        TdSession.awaitText(main, "Lily")
    }

    @Test
    fun j84_eligibleExpensesFromTheSideMenu() {
        val main = TdSession.start()
        TdSession.sideMenu(main, main.getString(R.string.side_menu_eligible_expenses))
        val screen = TdSession.awaitScreen<EligibleExpensesFragment>(main)
        TdSession.awaitOn(main, { "rows ${screen.binding?.resultList?.adapter?.itemCount} shown ${screen.binding?.resultList?.childCount} " +
                "h=${screen.binding?.resultList?.height} data ${screen.viewModel.eligibleExpenses.data.value}" }) {
            SignedInApp.shownTexts(main).any { it.contains("Acupuncture") } }
        assertTrue(TdSession.sent("GET", "participant/expenses/eligible/"))
    }

    @Test
    fun j85_barcodeLookupFromTheSideMenu() {
        val main = TdSession.start()
        // a device starts the manifest's providers (ML Kit's context) with the process; the host on first use
        testsupport.CoreScreens.startManifestProviders()
        // the user allows the camera when the app asks
        Shadows.shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        TdSession.sideMenu(main, main.getString(R.string.side_menu_check_eligibility))
        val screen = TdSession.awaitScreen<CheckEligibilityFragment>(main)
        // what the screen's EligibilityAnalyzer does with a scanned code (no camera on this host)
        val vm = screen.getViewModel<CheckEligibilityViewModel>()
        vm.eligibilityResult.loadInScopeWithUser(vm.viewModelScope) { user, _ -> vm.lookupProduct("036000291452", user) }
        TdSession.awaitOn(main, { "no lookup result" }) { vm.eligibilityResult.data.value != null }
        assertTrue(TdSession.received().toString(), TdSession.received().any { it.endsWith("/036000291452") })
        TdSession.awaitText(main, vm.eligibilityResult.data.value!!.title!!)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
