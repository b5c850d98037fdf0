package jobs.td

import android.Manifest
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.funding.calculator.DependentItemView
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexAddDependentAccountsFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexAddDependentFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexAddDependentBirthDateFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexEditConditionFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment
import com.zenrador.fismobile.view.common.DetailsRow
import eligibility.CheckEligibilityViewModel
import eligibility.lookupProduct
import androidx.lifecycle.viewModelScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import testsupport.SignedInApp

/** Planning jobs J81-J85 from the app's start: bottom menu Calculator, side menu Eligible Expenses / Check Eligibility. */
@RunWith(RobolectricTestRunner::class)
class PlanningJobsTest {
    /** From the app's start to the home screen; the requests sent so far are forgotten. */
    private fun home() = SignedInApp.home().also { SignedInApp.backend.clearRequests() }


    /** Signs in and taps Calculator in the bottom menu; waits for the projection to load. */
    private fun calculator(): Pair<FragmentActivity, GalriDexFragment> {
        val main = home()
        SignedInApp.tap(main, R.id.funding_calculator_graph)
        val screen = SignedInApp.awaitScreen<GalriDexFragment>(main)
        SignedInApp.await { screen.viewModel.state != null && screen.binding!!.leftContainer.childCount > 0 }
        return main to screen
    }

    @Test
    fun j81_fundingCalculatorShowsProjectionFromTheBottomMenu() {
        // the employee as the app saves it back (J17, J20, J22): her birth date in the app's "/Date(millis...)/"
        SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("employee")
            .addProperty("BirthDate", "/Date(576806400000-0000)/")
        val (main, screen) = calculator()
        assertTrue(SignedInApp.sent().toString(), SignedInApp.sent("POST", "longtermsavings/calculator/execute"))
        assertTrue(SignedInApp.sent("GET", "vendorapi/conditions"))
        assertTrue(screen.viewModel.state!!.hsaBalanceEstimates.orEmpty().isNotEmpty())
        SignedInApp.awaitText(main, "Jane")
        // the results' rows carry their labels
        for (label in listOf(R.string.funding_calculator_hsa_balance, R.string.funding_calculator_one_year_costs, R.string.funding_calculator_remaining))
            SignedInApp.awaitText(main, main.getString(label))
        // the 1-year costs are hers (the estimate with no dependent) plus her dependents'
        val estimates = screen.viewModel.state!!.costEstimates
        val hers = estimates.single { it.dependentId == null }.oneYearEstimate
        val expected = screen.viewModel.currencyFormatter.format(hers + estimates.filter { it.dependentId != null }.sumOf { it.oneYearEstimate })
        val row = SignedInApp.views<DetailsRow>(screen.requireView()).first { main.getString(R.string.funding_calculator_one_year_costs) in SignedInApp.texts(it).joinToString() }
        SignedInApp.await(main, { "1-year costs: " + SignedInApp.texts(row) }) { row.findViewById<TextView>(R.id.profile_details_value).text.toString() == expected }
        // unticking a dependent takes her costs out of the chart as out of the figures
        val chart = screen.binding!!.calculator.chartView
        val before = chart.medCostValues.toList()
        SignedInApp.tap((screen.binding!!.leftContainer.getChildAt(1) as DependentItemView).dependentCheckbox)
        assertNotEquals(before, chart.medCostValues)
        assertEquals(screen.viewModel.observableState.oneYearEstimate, chart.medCostValues[0], 0.001)
        // Calculate opens J45's form on her HSA, and a contribution is made from there
        SignedInApp.tapText(main, main.getString(R.string.funding_calculator_calculate))
        val form = SignedInApp.awaitScreen<MakeContributionFragment>(main)
        SignedInApp.awaitText(main, "Health Savings Account")
        val stored = SignedInApp.contribute(main, form, "25")
        assertEquals(25.0, stored["depositAmtTotal"].asDouble, 0.001)
    }

    @Test
    fun j82_recordAConditionFromTheCalculator() {
        val (main, screen) = calculator()
        SignedInApp.tap((screen.binding!!.leftContainer.getChildAt(0) as DependentItemView).editButton)
        val edit = SignedInApp.awaitScreen<GalriDexEditConditionFragment>(main)
        SignedInApp.tapText(main, "Asthma")
        SignedInApp.tap(SignedInApp.views<Button>(edit.requireView()).first())
        SignedInApp.await(main, { "no conditions saved" }) { SignedInApp.sent("PUT", "mobile/participants/current/conditions") }
        SignedInApp.awaitScreen<GalriDexFragment>(main)
        assertTrue(SignedInApp.backend.data().toString().contains("C-ASTHMA"))
    }

    @Test
    fun j83_addADependentInsideTheCalculator() {
        val (main, _) = calculator()
        SignedInApp.tapText(main, main.getString(R.string.funding_calculator_add_dependent))
        val add = SignedInApp.awaitScreen<GalriDexAddDependentFragment>(main)
        val form = add.binding!!
        // the empty form: Next shows what is missing
        SignedInApp.tapText(main, main.getString(R.string.prof_next))
        SignedInApp.await(main, { "no birth date error" }) { form.birthDateRow.labeledContainerError.isShown }
        assertEquals(main.getString(R.string.prof_error_birth_date), form.birthDateRow.labeledContainerError.text.toString())
        // the user types the name and SSN and picks relationship, birth date and state
        form.firstNameInput.setText("Lily")
        form.lastNameInput.setText("Doe")
        form.ssnInput.setText("123456789")
        SignedInApp.tap(form.addressLayout) // the relationship row
        SignedInApp.tapText(main, main.getString(R.string.dependent_relation_child), SignedInApp.dialogs(main).single())
        SignedInApp.tapDialogText(main, main.getString(R.string.ok))
        SignedInApp.tap(form.ssnContainer) // the birth date row
        SignedInApp.awaitScreen<GalriDexAddDependentBirthDateFragment>(main)
        SignedInApp.tapText(main, "1")
        SignedInApp.awaitScreen<GalriDexAddDependentFragment>(main)
        add.binding!!.addressInput.setText("12 Elm St")
        add.binding!!.cityInput.setText("Springfield")
        add.binding!!.zipField.setText("62701")
        SignedInApp.tap(add.binding!!.relationshipStateLayout) // the state row
        SignedInApp.tapText(main, "Illinois", SignedInApp.dialogs(main).single())
        SignedInApp.tapDialogText(main, main.getString(R.string.ok))
        SignedInApp.awaitText(main, "Illinois")
        SignedInApp.tapText(main, main.getString(R.string.prof_next))
        val accounts = SignedInApp.awaitScreen<GalriDexAddDependentAccountsFragment>(main)
        SignedInApp.tap(accounts.binding!!.submitButton)
        SignedInApp.await(main, { "no dependent added" }) { SignedInApp.sent("POST", "dependent") }
        SignedInApp.tapDialogText(main, main.getString(R.string.ok))
        SignedInApp.awaitScreen<GalriDexFragment>(main)
        SignedInApp.awaitText(main, "Lily")
    }

    @Test
    fun j84_eligibleExpensesFromTheSideMenu() {
        val main = home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_eligible_expenses))
        val screen = SignedInApp.awaitScreen<EligibleExpensesFragment>(main)
        SignedInApp.await(main, { "rows ${screen.binding?.resultList?.adapter?.itemCount} shown ${screen.binding?.resultList?.childCount} " +
                "h=${screen.binding?.resultList?.height} data ${screen.viewModel.eligibleExpenses.data.value}" }) {
            SignedInApp.shownTexts(main).any { it.contains("Acupuncture") } }
        assertTrue(SignedInApp.sent("GET", "participant/expenses/eligible/"))
    }

    @Test
    fun j85_barcodeLookupFromTheSideMenu() {
        val main = home()
        // a device starts the manifest's providers (ML Kit's context) with the process; the host on first use
        SignedInApp.startManifestProviders()
        // the user allows the camera when the app asks
        Shadows.shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_check_eligibility))
        val screen = SignedInApp.awaitScreen<CheckEligibilityFragment>(main)
        // what the screen's EligibilityAnalyzer does with a scanned code (no camera on this host)
        val vm = screen.getViewModel<CheckEligibilityViewModel>()
        vm.eligibilityResult.loadInScopeWithUser(vm.viewModelScope) { user, _ -> vm.lookupProduct("036000291452", user) }
        SignedInApp.await(main, { "no lookup result" }) { vm.eligibilityResult.data.value != null }
        assertTrue(SignedInApp.sent().toString(), SignedInApp.sent().any { it.endsWith("/036000291452") })
        SignedInApp.awaitText(main, vm.eligibilityResult.data.value!!.title!!)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInApp.startBackend()
        @AfterClass @JvmStatic fun stop() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()
}
