package jobs.td

import com.zenrador.fismobile.api.ApiDrug
import app.renvavik.RenvaVikViewModel
import com.zenrador.fismobile.api.PharmacyService
import drugs.DrugViewModel
import drugs.searchDrugPricing
import drugs.searchDrugsByName
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.zenvilio.CabinetViewModel
import viewmodel.zenvilio.deletePrescriptionCoroutine
import viewmodel.zenvilio.updatePharmacyCoroutine

/** Prescription jobs J75-J80 through the screens' view models after a real sign-in. */
@RunWith(RobolectricTestRunner::class)
class RxJobsTest {
    @Before
    fun signIn() {
        TdSession.signIn()
    }

    @Test
    fun j75_drugSearchFindsDrugByName() = runBlocking {
        // The app lists only drugs that carry a productName; the seed's drugs have none, so give them theirs.
        TdSession.backend.data().getAsJsonObject("vendor").getAsJsonArray("drugs")
            .forEach { it.asJsonObject.addProperty("productName", it.asJsonObject.get("drugName").asString) }
        val (name, drugs) = TdSession.get<DrugViewModel>().searchDrugsByName("Atorva")
        assertEquals("Atorva", name)
        assertTrue(drugs.isNotEmpty())
        assertTrue(TdSession.sent("GET", "vendorapi/drugs"))
    }

    @Test
    fun j75_shortDrugNameSkipsTheService() = runBlocking {
        assertTrue(TdSession.get<DrugViewModel>().searchDrugsByName("At").second.isEmpty())
        assertFalse(TdSession.sent("GET", "vendorapi/drugs"))
    }

    @Test
    fun j76_prescriptionPricesComparedAcrossPharmacies() = runBlocking {
        val vm = TdSession.get<DrugViewModel>()
        vm.selectedDrug.set(ApiDrug(ndc = "00071015523", drugName = "Atorvastatin", packageSize = 30.0))
        vm.ndcField.valueObservable.set("62701")
        val prices = searchDrugPricing(vm)
        assertTrue(prices.toString(), prices.orEmpty().size >= 2 && prices.orEmpty().all { it.toString().contains("Pharmacy") })
        assertTrue(TdSession.sent("GET", "vendorapi/drugs/pricing"))
    }

    @Test
    fun j77_savingsCardLoadsParticipant() {
        val vm = TdSession.get<RenvaVikViewModel>()
        val participant = TdSession.awaitData(vm.participantRequest) { vm.getParticipant() }
        assertTrue(participant.toString(), TdSession.sent("GET", "mobile/participants/current"))
    }

    @Test
    fun j78_medicineCabinetListsMyPrescriptions() = runBlocking {
        val participant = TdSession.get<CabinetViewModel>().loadParticipant()
        assertTrue(participant.toString(), participant.toString().contains("RX1"))
    }

    @Test
    fun j79_deletePrescriptionRemovesItFromCabinet() = runBlocking {
        val vm = TdSession.get<CabinetViewModel>()
        vm.deletePrescriptionCoroutine("RX1")
        assertTrue(TdSession.sent("DELETE", "prescriptions/RX1"))
        assertFalse(vm.loadParticipant().toString().contains("RX1"))
    }

    @Test
    fun j80_chooseMyPharmacySavesIt() = runBlocking {
        val pharmacy = TdSession.get<PharmacyService>().searchPharmacies("62701").first()
        val participant = TdSession.get<CabinetViewModel>().updatePharmacyCoroutine(pharmacy)
        assertTrue(TdSession.sent("PUT", "mobile/participants/current/pharmacy"))
        assertTrue(participant.toString(), participant.toString().contains("Pharmacy"))
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
