/*
 * Drives the signed-in app through its prescription screens under Robolectric and checks both what
 * the screens show and what reached the backend. Each test starts from home(), which also clears
 * the recorded requests, so the sent() checks see only the requests from that test's own path.
 * Shared helpers build the common paths: findCare() opens a care tile, drugPrices() runs the whole
 * price search through searchDrug(), and cabinet() seeds an opportunity and opens the medicine
 * cabinet. The backend starts once for the class and its JSON data is edited in place, so one
 * test's changes stay visible to later tests, which is why the methods run in name order.
 */
package jobs.td

import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.click2.MailOrderFragment
import app.click2.PharmacyFragment
import app.databinding.PagerBinding
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchDetailsFragment
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment
import com.zenrador.fismobile.fragment.savings.SavingsSelectionFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment
import com.zenrador.fismobile.view.SearchEditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInApp
import java.util.Locale

/**
 * Prescription jobs J75-J80 from the app's start: Find Care -> Prescription cost -> prices (J75); Find Care -> Pharmacy and
 * side menu Opportunities -> prescription savings (J76; its card button -> the card's pages -> the savings card, J77) or the
 * medicine cabinet (J78-J80).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // j79 deletes the prescription j78 lists
class RxJobsTest {
    /** From the app's start to the home screen; the requests sent so far are forgotten. */
    private fun home() = SignedInApp.home().also { SignedInApp.backend.clearRequests() }

    /** Home -> Find Care (bottom menu) -> the care type tile [tile]. */
    private fun findCare(tile: Int): FragmentActivity {
        val main = home()
        SignedInApp.tap(main, R.id.find_care_graph)
        SignedInApp.awaitScreen<QuanoTixFragment>(main)
        // The tile is matched by its label in capitals, and Locale.US keeps that case mapping the
        // same whatever the host's default locale is.
        SignedInApp.tapText(main, main.getString(tile).uppercase(Locale.US))
        return main
    }

    /** On a drug name search: types [name] and taps the search icon. */
    private fun searchDrug(main: FragmentActivity, name: String) {
        // The first SearchEditText on the drug type search screen is the name field; the text goes
        // into the EditText nested inside it, and the search starts from the field's own search
        // icon rather than from a keyboard action.
        val field = SignedInApp.views<SearchEditText>(SignedInApp.awaitScreen<DrugTypeSearchFragment>(main).requireView()).first()
        SignedInApp.views<EditText>(field).first().setText(name)
        SignedInApp.tap(field.binding.searchIcon)
    }

    /** Find Care -> Prescription cost; picks [drug]'s [type] (Atorvastatin 20 mg), types the zip code and searches prices. */
    private fun drugPrices(drug: String = "Atorvastatin", type: String = "Atorvastatin 20 mg (30.0)"): FragmentActivity {
        // the tile shows for a user with an Rx card (the summary's rxCardId)
        val main = findCare(R.string.find_care_prescription_cost)
        val search = SignedInApp.awaitScreen<DrugSearchFragment>(main)
        // Tapping the drug name field opens the type-ahead search; the prefix typed there must
        // list the drug the caller names.
        SignedInApp.tap(search.requireView().findViewById(R.id.drug_name))
        searchDrug(main, "Atorva")
        SignedInApp.tapText(main, drug)
        SignedInApp.awaitScreen<DrugTypeSearchDetailsFragment>(main)
        SignedInApp.tapText(main, type)
        // Choosing a type returns to the drug search screen, where the first EditText takes the
        // zip code and the first Button starts the price search; the method returns only once the
        // results screen is up.
        val back = SignedInApp.awaitScreen<DrugSearchFragment>(main)
        SignedInApp.views<EditText>(back.requireView()).first().setText("62701")
        SignedInApp.tap(SignedInApp.views<Button>(back.requireView()).first())
        SignedInApp.awaitScreen<DrugSearchResultsFragment>(main)
        return main
    }

    /**
     * The signed-in participant's record in the backend's JSON; Gson hands back the live object,
     * so reading it after a save shows what the backend stored, and edits to it change what the
     * backend serves.
     */
    private fun participant(): JsonObject =
        SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("participant")

    /**
     * Signs in as a participant offered "Set up your medicine cabinet" and opens it as the user does: side menu
     * Opportunities -> the opportunity's card (opportunity SET_UP_MEDICINE_CABINET -> medicine_cabinet_graph).
     */
    private fun cabinet(): FragmentActivity {
        val opportunities = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("opportunities")
        // The opportunity is added only when absent, so calling cabinet() from several tests in
        // one class leaves a single OPP-RX card in the list.
        if (opportunities.none { it.asJsonObject.get("id").asString == "OPP-RX" }) opportunities.add(JsonParser.parseString(
            """{"id":"OPP-RX","status":"Active","type":{"id":"SET_UP_MEDICINE_CABINET","description":"Set up your medicine cabinet","points":10},""" +
                """"createDate":"2026-12-01T09:00:00Z","lastUpdateDate":"2026-12-01T09:00:00Z"}"""))
        val main = home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        SignedInApp.tapText(main, "Set up your medicine cabinet")
        SignedInApp.awaitScreen<ZenviLioFragment>(main)
        // Waiting for quiet after the screen appears keeps the caller's first tap from racing the
        // cabinet's loading.
        SignedInApp.awaitQuiet()
        return main
    }

    @Test
    fun j75_drugPricesFromFindCare() {
        val main = drugPrices()
        // each pharmacy's price for 30 tablets (MegaRx: 30 x $0.33)
        SignedInApp.awaitText(main, "MegaRx")
        SignedInApp.awaitText(main, "$9.90")
        // Both the drug lookup and the pricing call must have gone out; home() cleared the earlier
        // requests, so these come from this path.
        assertTrue(SignedInApp.sent("GET", "vendorapi/drugs") && SignedInApp.sent("GET", "vendorapi/drugs/pricing"))
    }

    @Test
    fun j75_aBrandIsAlsoPricedWherePharmaciesSellOnlyItsGeneric() {
        // The brand entry with a count of 90 is priced here, and a pharmacy that sells only the
        // generic must still appear among the results.
        val main = drugPrices("Atorvastatin (Lipitor)", "Atorvastatin (Lipitor) 20 mg (90.0)")
        SignedInApp.awaitText(main, "MegaRx")
        // Corner Drug prices the generic 00071015523 alone
        SignedInApp.awaitText(main, "Corner Drug")
    }

    @Test
    fun j75_shortDrugNameSkipsTheService() {
        val main = findCare(R.string.find_care_prescription_cost)
        SignedInApp.tap(SignedInApp.awaitScreen<DrugSearchFragment>(main).requireView().findViewById(R.id.drug_name))
        // Only two letters: searchDrug still taps the search icon, but no drug lookup may leave
        // the app, while drugPrices() types six.
        searchDrug(main, "At")
        // settle lets pending work run before the negative check; the failure message lists every
        // request that was sent.
        SignedInApp.settle(main)
        assertFalse(SignedInApp.sent().toString(), SignedInApp.sent("GET", "vendorapi/drugs"))
    }

    @Test
    fun j76_pharmaciesNearMyZipFromFindCare() {
        val main = findCare(R.string.find_care_pharmacy)
        val search = SignedInApp.awaitScreen<PharmacySearchFragment>(main)
        // The pharmacy search takes the zip code in its first EditText; the search button is found
        // by its label, and the results must come from the vendor pharmacy lookup.
        SignedInApp.views<EditText>(search.requireView()).first().setText("62701")
        SignedInApp.tapText(main, main.getString(R.string.find_pharmacy_search))
        SignedInApp.awaitScreen<ProviderSearchResultsFragment>(main)
        SignedInApp.awaitText(main, "Lakeside Pharmacy")
        assertTrue(SignedInApp.sent("GET", "vendorapi/pharmacies"))
    }

    @Test
    fun j76_prescriptionSavingsFromTheOpportunities() {
        // the saving offers its pharmacy (right) beside the participant's own, MegaRx (left); restored once shown
        val saving = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("opportunities")
            .first { it.asJsonObject.get("id").asString == "OPP-3" }.asJsonObject.getAsJsonArray("prescriptionSavings")[0].asJsonObject
        // The first prescription saving of OPP-3 is switched to CARD_AND_PHARMACIES, and the
        // participant gets the vendor's second pharmacy, so the screen has both tables to draw.
        saving.addProperty("savingOption", "CARD_AND_PHARMACIES")
        participant().add("pharmacy", SignedInApp.backend.data().getAsJsonObject("vendor").getAsJsonArray("pharmacies")[1])
        val main = home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        SignedInApp.tapText(main, "Atorvastatin 20mg for less")
        SignedInApp.awaitScreen<PrescriptionSavingsFragment>(main)
        // the prescription's price now and its price at the opportunity's pharmacy
        SignedInApp.awaitText(main, "Atorvastatin 20 mg")
        SignedInApp.awaitText(main, "$24.50")
        SignedInApp.awaitText(main, "$9.80")
        // The screen's prices rest on a read of the current participant, sent after home() cleared
        // the log.
        assertTrue(SignedInApp.sent("GET", "mobile/participants/current"))
        // The data is put back once the prices are on screen and before the dial tap, so the
        // change does not reach later tests in the class; the rows already drawn still carry the
        // phone number tapped next.
        saving.addProperty("savingOption", "PHARMACY")
        participant().remove("pharmacy")
        // the left table's phone dials the participant's pharmacy
        SignedInApp.tapText(main, "2175550222")
        // nextStarted gives the intent the app launched, or null; the dial intent's data must be
        // tel: followed by the digits shown.
        assertEquals("tel:2175550222", SignedInApp.nextStarted(main)?.dataString)
    }

    @Test
    fun j77_savingsCardFromThePrescriptionSavings() {
        val main = home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        SignedInApp.tapText(main, "Atorvastatin 20mg for less")
        val savings = SignedInApp.awaitScreen<PrescriptionSavingsFragment>(main)
        // the screen's card button opens prescription_savings_graph: the card's mail-order and pharmacy pages
        SignedInApp.tap(savings.requireView().findViewById(R.id.prescription_savings_goodbuyrx_button))
        val selection = SignedInApp.awaitScreen<SavingsSelectionFragment>(main)
        // the mail-order page shows its button
        val mailOrder = SignedInApp.child<MailOrderFragment>(selection)
        assertTrue(SignedInApp.texts(mailOrder.requireView()).contains(main.getString(R.string.Yes)))
        // the user swipes to the pharmacy page and taps its button
        DataBindingUtil.getBinding<PagerBinding>(selection.requireView())!!.pager.currentItem = 1
        SignedInApp.awaitText(main, "Walgreens")
        val pharmacy = SignedInApp.child<PharmacyFragment>(selection)
        // The pharmacy page's view is passed with the label, scoping the tap to that page rather
        // than to the mail-order page the pager still holds.
        SignedInApp.tapText(main, main.getString(R.string.prescription_savings_use_card_pharmacy), pharmacy.requireView())
        SignedInApp.awaitScreen<RenvaVikSavingCardFragment>(main)
        // the card shows the participant's Rx card id as its member id
        SignedInApp.awaitText(main, main.getString(R.string.goodbuyrxcard_member_id, "RXC-55501"))
        // The card's member id comes from a fresh read of the current participant, sent after
        // home() cleared the log.
        assertTrue(SignedInApp.sent("GET", "mobile/participants/current"))
    }

    @Test
    fun j78_medicineCabinetListsMyPrescriptions() {
        val main = cabinet()
        // The listed Atorvastatin prescription is RX1, the row j79b and j79c later open.
        SignedInApp.awaitText(main, "Atorvastatin")
    }

    @Test
    fun j79a_addPrescriptionFromTheCabinet() {
        val main = cabinet()
        SignedInApp.tapText(main, main.getString(R.string.medicine_cabinet_add_prescription_title))
        SignedInApp.awaitScreen<PrescriptionSearchFragment>(main)
        SignedInApp.awaitText(main, main.getString(R.string.medicine_cabinet_add_prescription_prompt))
        // searchDrug waits for a DrugTypeSearchFragment, so the cabinet's prescription search must
        // satisfy that wait just as the Find Care search does.
        searchDrug(main, "Metfor")
        SignedInApp.tapText(main, "Metformin")
        SignedInApp.awaitScreen<DrugTypeSearchDetailsFragment>(main)
        SignedInApp.tapText(main, "Metformin 500 mg (60.0)")
        val form = SignedInApp.awaitScreen<AddPrescriptionFragment>(main)
        // The form's first EditText holds the days supply; the 90 typed here is checked later in
        // the saved record.
        SignedInApp.views<EditText>(form.requireView()).first().setText("90")
        SignedInApp.tapText(main, main.getString(R.string.medicine_cabinet_prescription_confirm))
        // The POST is awaited before the return to the cabinet, so the Metformin row checked next
        // follows the save.
        SignedInApp.await(main, { "no prescription added" }) { SignedInApp.sent("POST", "prescriptions") }
        SignedInApp.awaitScreen<ZenviLioFragment>(main)
        SignedInApp.awaitText(main, "Metformin")
        // The backend record must hold a prescription of 90 days naming Metformin; this added
        // prescription stays for the remaining tests of the class.
        assertTrue(participant().toString(), participant().getAsJsonArray("prescriptions").any {
            it.asJsonObject.get("days").asInt == 90 && it.toString().contains("Metformin") })
    }

    @Test
    fun j79b_editPrescriptionChangesItInPlace() {
        val main = cabinet()
        SignedInApp.tapText(main, "Atorvastatin 20 mg (30.0)")
        SignedInApp.awaitScreen<PrescriptionDetailsFragment>(main)
        SignedInApp.tapText(main, main.getString(R.string.edit))
        val form = SignedInApp.awaitScreen<AddPrescriptionFragment>(main)
        val days = SignedInApp.views<EditText>(form.requireView()).first()
        // The form opens filled from the existing prescription, so its 30-day supply shows as 30
        // before the test changes it to 60.
        assertEquals("30", days.text.toString())
        days.setText("60")
        SignedInApp.tapText(main, main.getString(R.string.medicine_cabinet_prescription_confirm))
        SignedInApp.await(main, { "no prescription saved" }) { SignedInApp.sent("PUT", "prescriptions/RX1") }
        SignedInApp.awaitScreen<ZenviLioFragment>(main)
        // An edit must update RX1 by PUT and never create a second prescription by POST.
        assertFalse(SignedInApp.sent().toString(), SignedInApp.sent("POST", "prescriptions"))
        // first() on RX1 also fails if the record no longer holds RX1; name order runs this test
        // before j79c deletes it.
        assertEquals(60, participant().getAsJsonArray("prescriptions").first { it.asJsonObject.get("id").asString == "RX1" }.asJsonObject.get("days").asInt)
    }

    @Test
    fun j79c_deletePrescriptionFromItsDetails() {
        val main = cabinet()
        SignedInApp.tapText(main, "Atorvastatin 20 mg (30.0)")
        SignedInApp.awaitScreen<PrescriptionDetailsFragment>(main)
        SignedInApp.tapText(main, main.getString(R.string.delete))
        SignedInApp.await(main, { "no delete" }) { SignedInApp.sent("DELETE", "prescriptions/RX1") }
        SignedInApp.awaitScreen<ZenviLioFragment>(main)
        // After the delete the backend record must hold no prescription with id RX1 at all.
        assertTrue(participant().toString(), participant().getAsJsonArray("prescriptions").none { it.asJsonObject.get("id").asString == "RX1" })
    }

    @Test
    fun j80_chooseMyPharmacyAndRadiusFromTheCabinet() {
        val main = cabinet()
        // the search radius row: its choice is saved on the participant
        SignedInApp.tapText(main, main.getString(R.string.medicine_cabinet_radius))
        // The 25 option is picked in the radius dialog and then confirmed with its OK button; the
        // same template renders the label the row shows after saving.
        SignedInApp.tapDialogText(main, main.getString(R.string.medicine_cabinet_radius_template, "25"))
        SignedInApp.tapDialogText(main, main.getString(R.string.ok))
        // The radius is read from the participant record, so the wait ends only once the backend
        // has stored 25.
        SignedInApp.await(main, { "no radius saved" }) { participant().get("radius")?.asInt == 25 }
        SignedInApp.awaitText(main, main.getString(R.string.medicine_cabinet_radius_template, "25"))
        // the pharmacy's Add button: the pharmacy search
        SignedInApp.tapText(main, main.getString(R.string.medicine_cabinet_add))
        val search = SignedInApp.awaitScreen<PharmacyNameSearchFragment>(main)
        // The zip code goes straight into the search fragment's keyword input through its binding.
        search.binding!!.keywordInput.setText("62701")
        SignedInApp.tapText(main, main.getString(R.string.find_pharmacy_search))
        SignedInApp.awaitScreen<ProviderSearchResultsFragment>(main)
        SignedInApp.tapText(main, "Lakeside Pharmacy")
        SignedInApp.await(main, { "no pharmacy saved" }) { SignedInApp.sent("PUT", "mobile/participants/current/pharmacy") }
        SignedInApp.awaitScreen<ZenviLioFragment>(main)
        // Reading the participant record proves that the PUT was stored, not only sent.
        assertTrue(participant().toString(), participant().get("pharmacy").toString().contains("1400001"))
    }

    /**
     * The backend starts once before the first test and stops after the last, so its data lives
     * across all tests of the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInApp.startBackend()
        @AfterClass @JvmStatic fun stop() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()
}
