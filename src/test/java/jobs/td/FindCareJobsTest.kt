package jobs.td

import android.content.ClipboardManager
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.care.CareTypeSearchFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import com.zenrador.fismobile.fragment.care.AllInsurancesFragment
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment
import testsupport.SignedInApp
import java.util.Locale

/** Find-care jobs J72-J74 from the app's start: bottom menu Find Care -> care type -> search form -> results -> provider. */
@RunWith(RobolectricTestRunner::class)
class FindCareJobsTest {

    /** Signs in, taps Find Care in the bottom menu and picks the care type tile. */
    private fun findCare(type: QuanoTixFragment.CareType): FragmentActivity {
        val main = TdSession.start()
        TdSession.tap(main, R.id.find_care_graph)
        TdSession.awaitScreen<QuanoTixFragment>(main)
        TdSession.tapText(main, main.getString(type.id).uppercase(Locale.US))
        return main
    }

    /** On the care-type search screen: types [typed] and taps the row [row]; returns to the search form. */
    private fun pick(main: FragmentActivity, typed: String, row: String) {
        val search = TdSession.awaitScreen<CareTypeSearchFragment>(main)
        TdSession.views<EditText>(search.requireView()).first().setText(typed)
        TdSession.tapText(main, row)
    }

    /** On the search form: types the zip code and taps search; waits for the results screen. */
    private fun searchNear(main: FragmentActivity, zip: String): ProviderSearchResultsFragment {
        val form = TdSession.awaitScreen<SearchFormFragment>(main)
        TdSession.views<EditText>(form.requireView()).first().setText(zip)
        TdSession.clickOn(TdSession.views<Button>(form.requireView()).first())
        val zip = form.searchViewModel.distanceOptions
        TdSession.awaitOn(main, { "no results (zip '${zip.getValue()}' valid=${zip.isValid()})" }) { SignedInApp.currentFragment(main) is ProviderSearchResultsFragment }
        return TdSession.awaitScreen(main)
    }

    @Test
    fun j72_specialistSearchFromTheFindCareTab() {
        val main = findCare(QuanoTixFragment.CareType.SPECIALIST)
        pick(main, "Card", "Cardiology")
        assertTrue(TdSession.sent("GET", "vendorapi/providers/specialities"))
        searchNear(main, "62701")
        TdSession.awaitText(main, "Ben Ortiz")
        assertTrue(TdSession.received().toString(), TdSession.sent("GET", "vendorapi/providers"))
    }

    @Test
    fun j73_procedureResultsShowCostEstimate() {
        val main = findCare(QuanoTixFragment.CareType.PROCEDURE)
        pick(main, "MRI", "MRI of the knee")
        assertTrue(TdSession.sent("GET", "vendorapi/procedures"))
        searchNear(main, "62701")
        TdSession.awaitText(main, "Estimated cost of MRI of the knee")
        TdSession.awaitText(main, "$720.00")
        TdSession.awaitText(main, "Chloe Park")
        assertTrue(TdSession.received().toString(), TdSession.sent("GET", "vendorapi/cost-estimate/procedures"))
    }

    @Test
    fun j74_providerDetailsShowLocationsInsurancesCallAndDirections() {
        val main = findCare(QuanoTixFragment.CareType.PRIMARY_CARE_PROVIDER)
        searchNear(main, "62701")
        TdSession.tapText(main, "Alice M Nguyen")
        val details = TdSession.awaitScreen<ProviderDetailsFragment>(main)
        TdSession.awaitText(main, "400 Oak Ave, Springfield, IL 62701")
        val tile = details.binding!!.mainTileView.binding
        // call: the phone row opens the dialer with the location's number
        TdSession.clickOn(TdSession.views<TextView>(tile.phonesList).first { it.hasOnClickListeners() })
        val dial = Shadows.shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:2175550100", dial.data.toString())
        // directions: the route dialog copies the address
        TdSession.clickOn(tile.getDirections)
        TdSession.tapDialogText(main, main.getString(R.string.copy_address))
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("400 Oak Ave, Springfield, IL 62701", clip)
        // accepted insurances: see all
        TdSession.clickOn(details.binding!!.insurancesView.binding.seeInsurances)
        TdSession.awaitScreen<AllInsurancesFragment>(main)
        TdSession.awaitText(main, "Prairie Health PPO 1500")
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
