package jobs.td

import androidx.core.os.bundleOf
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonBarBinding
import androidx.navigation.fragment.NavHostFragment
import app.click2.PharmacyFragment
import app.databinding.PagerBinding
import com.zenrador.fismobile.fragment.savings.SavingsSelectionFragment
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment
import com.google.gson.JsonParser
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.zenrador.fismobile.fragment.zenvilio.CreationMode
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchDetailsFragment
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment
import com.zenrador.fismobile.view.SearchEditText
import drugs.DrugViewModel
import drugs.searchDrugsByName
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * Prescription jobs J75-J80 from the app's start: Find Care -> Prescription cost -> prices (J75); side menu Opportunities ->
 * prescription savings (J76; its card button -> the card's pages -> the pharmacy page's button -> the savings card, J77) or
 * the medicine cabinet (J78-J80).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // j79 deletes the prescription j78 lists
class RxJobsTest {

    /** Signs in, Find Care -> Prescription cost; picks Atorvastatin 20 mg, types the zip code and searches prices. */
    private fun drugPrices(): FragmentActivity {
        val main = TdSession.start()
        TdSession.tap(main, R.id.find_care_graph)
        TdSession.awaitScreen<QuanoTixFragment>(main)
        // the tile shows for a user with an Rx card (the summary's rxCardId)
        TdSession.tapText(main, main.getString(R.string.find_care_prescription_cost).uppercase(Locale.US))
        val search = TdSession.awaitScreen<DrugSearchFragment>(main)
        TdSession.clickOn(search.requireView().findViewById(R.id.drug_name))
        val types = TdSession.awaitScreen<DrugTypeSearchFragment>(main)
        val field = TdSession.views<SearchEditText>(types.requireView()).first()
        TdSession.views<EditText>(field).first().setText("Atorva")
        TdSession.clickOn(field.binding.searchIcon)
        TdSession.tapText(main, "Atorvastatin")
        TdSession.awaitScreen<DrugTypeSearchDetailsFragment>(main)
        TdSession.tapText(main, "Atorvastatin 20 mg (30.0)")
        val back = TdSession.awaitScreen<DrugSearchFragment>(main)
        TdSession.views<EditText>(back.requireView()).first().setText("62701")
        TdSession.clickOn(TdSession.views<Button>(back.requireView()).first())
        TdSession.awaitScreen<DrugSearchResultsFragment>(main)
        return main
    }

    /**
     * Signs in as a participant offered "Set up your medicine cabinet" and opens it as the user does: side menu
     * Opportunities -> the opportunity's card (opportunity SET_UP_MEDICINE_CABINET -> medicine_cabinet_graph).
     */
    private fun cabinet(): Pair<FragmentActivity, ZenviLioFragment> {
        val opportunities = TdSession.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("opportunities")
        if (opportunities.none { it.asJsonObject.get("id").asString == "OPP-RX" }) opportunities.add(JsonParser.parseString(
            """{"id":"OPP-RX","status":"Active","type":{"id":"SET_UP_MEDICINE_CABINET","description":"Set up your medicine cabinet","points":10},""" +
                """"createDate":"2026-12-01T09:00:00Z","lastUpdateDate":"2026-12-01T09:00:00Z"}"""))
        val main = TdSession.start()
        TdSession.sideMenu(main, main.getString(R.string.side_menu_opportunities))
        TdSession.tapText(main, "Set up your medicine cabinet")
        return main to TdSession.awaitScreen(main)
    }

    @Test
    fun j75_drugPricesFromFindCare() {
        val main = drugPrices()
        TdSession.awaitText(main, "MegaRx")
        assertTrue(TdSession.sent("GET", "vendorapi/drugs") && TdSession.sent("GET", "vendorapi/drugs/pricing"))
    }

    @Test
    fun j75_shortDrugNameSkipsTheService() = runBlocking {
        TdSession.signIn()
        assertTrue(TdSession.get<DrugViewModel>().searchDrugsByName("At").second.isEmpty())
        assertFalse(TdSession.sent("GET", "vendorapi/drugs"))
    }

    @Test
    fun j76_prescriptionSavingsFromTheOpportunities() {
        val main = TdSession.start()
        TdSession.sideMenu(main, main.getString(R.string.side_menu_opportunities))
        TdSession.tapText(main, "Atorvastatin 20mg for less")
        TdSession.awaitScreen<PrescriptionSavingsFragment>(main)
        // the prescription's price now and its price at the opportunity's pharmacy
        TdSession.awaitText(main, "Atorvastatin 20 mg")
        TdSession.awaitText(main, "$24.50")
        TdSession.awaitText(main, "$9.80")
        assertTrue(TdSession.sent("GET", "mobile/participants/current"))
    }

    @Test
    fun j77_savingsCardFromThePrescriptionSavings() {
        val main = TdSession.start()
        TdSession.sideMenu(main, main.getString(R.string.side_menu_opportunities))
        TdSession.tapText(main, "Atorvastatin 20mg for less")
        val savings = TdSession.awaitScreen<PrescriptionSavingsFragment>(main)
        // the screen's card button opens prescription_savings_graph: the card's mail-order and pharmacy pages
        TdSession.clickOn(savings.requireView().findViewById(R.id.prescription_savings_goodbuyrx_button))
        val selection = TdSession.awaitScreen<SavingsSelectionFragment>(main)
        // the user swipes to the pharmacy page and taps its button (ClickHandler kind 28)
        DataBindingUtil.getBinding<PagerBinding>(selection.requireView())!!.pager.currentItem = 1
        TdSession.awaitText(main, "Walgreens")
        val pharmacy = selection.childFragmentManager.fragments.filterIsInstance<PharmacyFragment>().single()
        TdSession.clickOn(pharmacy.requireView().findViewById(R.id.action_button))
        TdSession.awaitScreen<RenvaVikSavingCardFragment>(main)
        // the card shows the participant's Rx card id as its member id
        TdSession.awaitText(main, main.getString(R.string.goodbuyrxcard_member_id, "RXC-55501"))
        assertTrue(TdSession.sent("GET", "mobile/participants/current"))
    }

    @Test
    fun j78_medicineCabinetListsMyPrescriptions() {
        val (main, _) = cabinet()
        TdSession.awaitText(main, "Atorvastatin")
    }

    @Test
    fun j79_deletePrescriptionFromItsDetails() {
        val (main, _) = cabinet()
        TdSession.tapText(main, "Atorvastatin 20 mg (30.0)")
        val details = TdSession.awaitScreen<PrescriptionDetailsFragment>(main)
        // the screen's delete button: ButtonBarBinding.secondButton (hidden during onboarding)
        TdSession.clickOn(DataBindingUtil.getBinding<ButtonBarBinding>(details.requireView())!!.secondButton)
        TdSession.awaitOn(main, { "no delete" }) { TdSession.sent("DELETE", "prescriptions/RX1") }
        TdSession.awaitScreen<ZenviLioFragment>(main)
        val cabinet = TdSession.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("participant")
        assertFalse(cabinet.toString(), cabinet.getAsJsonArray("prescriptions").toString().contains("RX1"))
    }

    @Test
    fun j80_chooseMyPharmacyFromTheCabinet() {
        val (main, cabinet) = cabinet()
        // what the cabinet's pharmacy row does (ZenviLioSearchListener, action 0): the pharmacy search in ADD mode
        NavHostFragment.findNavController(cabinet).navigate(R.id.action_medicine_cabinet_fragment_to_pharmacy_name_search_fragment,
            bundleOf("mode" to CreationMode.ADD))
        val search = TdSession.awaitScreen<PharmacyNameSearchFragment>(main)
        search.binding!!.keywordInput.setText("62701")
        TdSession.clickOn(TdSession.views<Button>(search.requireView()).first())
        TdSession.awaitScreen<ProviderSearchResultsFragment>(main)
        TdSession.tapText(main, "Lakeside Pharmacy")
        TdSession.awaitOn(main, { "no pharmacy saved" }) { TdSession.sent("PUT", "mobile/participants/current/pharmacy") }
        TdSession.awaitScreen<ZenviLioFragment>(main)
        val saved = TdSession.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("participant")
        assertTrue(saved.toString(), saved.get("pharmacy").toString().contains("1400001"))
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
