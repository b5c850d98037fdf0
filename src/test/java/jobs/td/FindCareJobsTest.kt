/*
 * Drives the find-care flows through the signed-in app against the backend started before the
 * class. Each test signs in, opens Find Care from the bottom menu and taps a care-type tile. Some
 * then pick a specialty or procedure on the search screen. Each one types a zip on the search form
 * and waits for the results screen. Checks are made on shown text, on requests the backend
 * recorded, and on what the detail screen hands to the dialer and clipboard. home() clears the
 * recorded requests first, so every sent() check covers only that test's own flow.
 */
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zenrador.fismobile.fragment.care.AllInsurancesFragment
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment
import testsupport.SignedInApp
import java.util.Locale

/** Find-care jobs J72-J74 from the app's start: bottom menu Find Care -> care type -> search form -> results -> provider. */
@RunWith(RobolectricTestRunner::class)
class FindCareJobsTest {
    /** From the app's start to the home screen; the requests sent so far are forgotten. */
    private fun home() = SignedInApp.home().also { SignedInApp.backend.clearRequests() }


    /** Signs in, taps Find Care in the bottom menu and picks the care type tile. */
    private fun findCare(type: QuanoTixFragment.CareType): FragmentActivity {
        val main = home()
        SignedInApp.tap(main, R.id.find_care_graph)
        SignedInApp.awaitScreen<QuanoTixFragment>(main)
        // The tile's label is matched in upper case; Locale.US keeps that upper-casing the same
        // whatever the default locale is.
        SignedInApp.tapText(main, main.getString(type.id).uppercase(Locale.US))
        return main
    }

    /** On the care-type search screen: types [typed] and taps the row [row]; returns to the search form. */
    private fun pick(main: FragmentActivity, typed: String, row: String) {
        val search = SignedInApp.awaitScreen<CareTypeSearchFragment>(main)
        // The first EditText on the screen is taken as the search box; typing a prefix such as
        // "Card" should list the row "Cardiology".
        SignedInApp.views<EditText>(search.requireView()).first().setText(typed)
        SignedInApp.tapText(main, row)
    }

    /** On the search form: types the zip code and taps search; waits for the results screen. */
    private fun searchNear(main: FragmentActivity, zip: String): ProviderSearchResultsFragment {
        val form = SignedInApp.awaitScreen<SearchFormFragment>(main)
        SignedInApp.views<EditText>(form.requireView()).first().setText(zip)
        SignedInApp.tap(SignedInApp.views<Button>(form.requireView()).first())
        // From here zip names the form's distanceOptions. The wait's failure message reports its
        // value and isValid().
        val zip = form.searchViewModel.distanceOptions
        SignedInApp.await(main, { "no results (zip '${zip.getValue()}' valid=${zip.isValid()})" }) { SignedInApp.currentFragment(main) is ProviderSearchResultsFragment }
        // The screen type for awaitScreen is inferred from the return type,
        // ProviderSearchResultsFragment.
        return SignedInApp.awaitScreen(main)
    }

    @Test
    fun j72_specialistSearchFromTheFindCareTab() {
        val main = findCare(QuanoTixFragment.CareType.SPECIALIST)
        pick(main, "Card", "Cardiology")
        // The specialty list is fetched while typing, before any search near a zip.
        assertTrue(SignedInApp.sent("GET", "vendorapi/providers/specialities"))
        searchNear(main, "62701")
        SignedInApp.awaitText(main, "Ben Ortiz")
        // The list of sent requests is the failure message, so a failing run shows what was sent.
        assertTrue(SignedInApp.sent().toString(), SignedInApp.sent("GET", "vendorapi/providers"))
    }

    @Test
    fun j73_procedureResultsShowCostEstimate() {
        val main = findCare(QuanoTixFragment.CareType.PROCEDURE)
        pick(main, "MRI", "MRI of the knee")
        assertTrue(SignedInApp.sent("GET", "vendorapi/procedures"))
        searchNear(main, "62701")
        SignedInApp.awaitText(main, "Estimated cost of MRI of the knee")
        SignedInApp.awaitText(main, "$720.00")
        SignedInApp.awaitText(main, "Chloe Park")
        assertTrue(SignedInApp.sent().toString(), SignedInApp.sent("GET", "vendorapi/cost-estimate/procedures"))
    }

    @Test
    fun j72_urgentCareFacilitiesNearTheZip() {
        val main = findCare(QuanoTixFragment.CareType.URGENT_CARE_FACILITY)
        searchNear(main, "62701")
        SignedInApp.awaitText(main, "Springfield Urgent Care")
        // This search is told apart by the locations path together with a query that names Urgent,
        // not by the providers path.
        assertTrue(SignedInApp.sent().toString(), SignedInApp.backend.requests().any {
            it.path().contains("vendorapi/locations") && it.query().contains("Urgent") })
    }

    @Test
    fun j73_resultsPillsFilterAndWidenTheSearch() {
        val main = findCare(QuanoTixFragment.CareType.PROCEDURE)
        pick(main, "MRI", "MRI of the knee")
        searchNear(main, "62701")
        SignedInApp.awaitText(main, "Chloe Park")
        // the distance pill searches again within the distance picked
        SignedInApp.backend.clearRequests()
        SignedInApp.tapText(main, main.getString(R.string.find_care_filter_distance))
        // The option's label comes from the radius template filled with "25", so the row tapped
        // reads as the app shows it.
        SignedInApp.tapDialogText(main, main.getString(R.string.medicine_cabinet_radius_template, "25"))
        SignedInApp.await(main, { "no search within 25 miles: " + SignedInApp.backend.requests().map { it.query() } }) {
            // The new search passes when a providers request carries Distance=25 in its query.
            SignedInApp.backend.requests().any { it.path().contains("vendorapi/providers") && it.query().contains("Distance=25") } }
        // the cost pill keeps the providers of the cost level picked
        SignedInApp.tapText(main, main.getString(R.string.find_care_filter_sss))
        SignedInApp.tapDialogText(main, "$")
        SignedInApp.awaitText(main, "Chloe Park")
    }

    @Test
    fun j74_providerDetailsShowLocationsInsurancesCallAndDirections() {
        val main = findCare(QuanoTixFragment.CareType.PRIMARY_CARE_PROVIDER)
        searchNear(main, "62701")
        SignedInApp.tapText(main, "Alice M Nguyen")
        val details = SignedInApp.awaitScreen<ProviderDetailsFragment>(main)
        SignedInApp.awaitText(main, "400 Oak Ave, Springfield, IL 62701")
        val tile = details.binding!!.mainTileView.binding
        // call: the phone row opens the dialer with the location's number
        SignedInApp.tap(SignedInApp.views<TextView>(tile.phonesList).first { it.hasOnClickListeners() })
        // The phone row's tap is expected to start an intent at once, so nextStarted is read
        // without a wait and must not be null.
        val dial = SignedInApp.nextStarted(main)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:2175550100", dial.data.toString())
        // directions: the route dialog copies the address
        SignedInApp.tap(tile.getDirections)
        SignedInApp.tapDialogText(main, main.getString(R.string.copy_address))
        // Copy address should put the detail screen's address in the primary clip's first item.
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("400 Oak Ave, Springfield, IL 62701", clip)
        // accepted insurances: see all
        SignedInApp.tap(details.binding!!.insurancesView.binding.seeInsurances)
        SignedInApp.awaitScreen<AllInsurancesFragment>(main)
        // The see-all link opens AllInsurancesFragment, which lists the provider's accepted plans
        // by name.
        SignedInApp.awaitText(main, "Prairie Health PPO 1500")
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInApp.startBackend()
        @AfterClass @JvmStatic fun stop() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()
}
