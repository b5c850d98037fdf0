package testsupport

import app.service.LoginService
import app.service.ParametersProvider
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import stubs.BackendStub

/**
 * Developer tB's jobs (home, accounts, activity) below their screens: the stand-in of SignedInApp, a sign-in as
 * jdoe through the app's own LoginService (what SignInFragment's view model runs), and the app's Koin graph.
 */
object TbJobs {
    /** The one stand-in, SignedInApp's. */
    var backend: BackendStub
        get() = SignedInApp.backend
        set(value) { SignedInApp.backend = value }

    @JvmStatic
    fun startBackend() = SignedInApp.startBackend()

    @JvmStatic
    fun stopBackend() = SignedInApp.stopBackend()

    inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get(T::class, null, null)

    /** Signs in through the app's LoginService and returns the session's user. */
    fun signIn(): UserInfo = runBlocking {
        get<LoginService>().login(SignedInApp.USER, SignedInApp.PASSWORD)
        get<ParametersProvider>().userInfo
    }

    /** Whether the stand-in received a request with this method whose path contains [path]. */
    fun received(method: String, path: String): Boolean =
        backend.requests().any { it.method() == method && it.path().contains(path) }

    /** Runs the main looper until [done] holds (view-model work posts back to it). */
    fun await(done: () -> Boolean) = SignedInApp.await(done)
}
