package jobs.td

import com.zenrador.fismobile.model.user.UserInfo
import deleteaccount.DeleteAccountCoroutine
import deleteaccount.DeleteAccountViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J63 on its own stand-in: deleting the credentials ends the seed user's sign-ins. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {
    private lateinit var user: UserInfo

    @Before
    fun signIn() {
        user = TdSession.signIn()
    }

    @Test
    fun j63_deleteCredentialsCallsUserinfoDelete() = runBlocking {
        val vm = TdSession.get<DeleteAccountViewModel>()
        assertEquals("jdoe", vm.username)
        DeleteAccountCoroutine(vm, null).invoke()
        assertTrue(TdSession.sent("DELETE", "ServiceProvider/services/userinfo/"))
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
