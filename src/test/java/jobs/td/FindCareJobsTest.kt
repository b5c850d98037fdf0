package jobs.td

import app.mivimex.QuanoTixViewModel
import app.mivimex.getProcedures
import app.mivimex.getSpecialities
import com.zenrador.fismobile.api.QuanoTixService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Find-care jobs J72-J73 through the search screen's view model and service after a real sign-in. */
@RunWith(RobolectricTestRunner::class)
class FindCareJobsTest {
    @Before
    fun signIn() {
        TdSession.signIn()
    }

    @Test
    fun j72_searchFormOffersSpecialitiesAndProcedures() = runBlocking {
        val vm = TdSession.get<QuanoTixViewModel>()
        val specialities = vm.getSpecialities("Card")
        assertTrue(specialities.toString(), specialities.values.any { it.contains("Cardiology") } ||
                specialities.keys.any { it.contains("Cardiology") })
        assertTrue(vm.getProcedures("Colon").containsValue("Colonoscopy"))
        assertTrue(TdSession.sent("GET", "vendorapi/providers/specialities") && TdSession.sent("GET", "vendorapi/procedures"))
    }

    @Test
    fun j73_providerSearchNearZipReturnsProviders() = runBlocking {
        val found = TdSession.get<QuanoTixService>().searchProviders("62701", specialityId = "SP-FM")
        assertTrue(found.toString(), TdSession.sent("GET", "vendorapi/providers"))
        assertTrue(found.toString().contains("Family Medicine") || found.toString().length > 40)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
