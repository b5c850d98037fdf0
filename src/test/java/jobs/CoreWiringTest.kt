package jobs

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInApp
import app.service.ParametersProvider
import viewmodel.opportunity.coroutines.AddEmailAddressViewModel

/** N1 (Koin) and N2 (what the interceptors add to each request), signed in as jdoe against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoreWiringTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()

    @Test
    fun n1EveryKoinDefinitionResolves() {
        SignedInApp.signIn()
        val koin = GlobalContext.get().koin
        val failed = koin.rootScope.beanRegistry.getAllDefinitions().mapNotNull { def ->
            try {
                koin.get<Any>(def.primaryType, def.qualifier, null)
                null
            } catch (e: Exception) {
                // definitions that take their parameters from the caller (parametersOf) are resolved by their screens
                if (generateSequence<Throwable>(e) { it.cause }.any { it is NoParameterFoundException || it is IndexOutOfBoundsException }) null
                else "${def.primaryType.qualifiedName}: $e"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun n2SignedInRequestsCarryTheTokenAndTheGatewayAddsTheParticipantHeaders() {
        SignedInApp.signIn()
        val user = SignedInApp.get<ParametersProvider>().userInfo
        val vm = SignedInApp.get<AddEmailAddressViewModel>()
        vm.email.set("jane.n2@example.com")
        vm.setupRequestEmailUpdate()
        SignedInApp.await { SignedInApp.sent("PUT", "participant/employee/") }
        val requests = SignedInApp.backend.requests()
        // the logon itself goes out before the token exists (the sign-in screen sends it again after analyze); every later request carries it
        val afterLogon = requests.drop(requests.indexOfLast { it.path().contains("services/logon") } + 1)
        assertTrue(afterLogon.isNotEmpty())
        assertTrue(afterLogon.all { it.header("Authorization")?.startsWith("WRAP access_token=") == true })
        // the employee update goes through the gateway client, whose interceptor adds the user's PAN
        val update = requests.first { it.method() == "PUT" && it.path().contains("participant/employee/") }
        assertEquals(user.pan, update.header("UserInfo"))
    }
}
