package jobs.td

import app.service.LoginService
import app.service.ParametersProvider
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.core.LoadableRequest
import org.robolectric.shadows.ShadowLooper
import stubs.BackendStub
import testsupport.SignedInApp

/** Shared code of developer tD's job tests: the stand-in, a real sign-in as jdoe and the app's Koin graph. */
object TdSession {
    val backend: BackendStub get() = SignedInApp.backend

    fun startBackend() {
        SignedInApp.startBackend()
        System.setProperty("fismobile.sendGridToken", "td-test-key")
    }

    /** The seed's HSA has no claims deadline, so no screen counts it as current; give it one. */
    fun makeHsaCurrent() {
        backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("accounts")
            .map { it.asJsonObject }.first { it.get("AccountType").asString == "HSA" }
            .addProperty("SubmitClaimsLastDate", "@2099-12-31")
    }

    fun stopBackend() = SignedInApp.stopBackend()

    /** Signs in through the app's LoginService and returns the session's user. */
    fun signIn(): UserInfo = runBlocking {
        get<LoginService>().login("jdoe", "Summer2026!")
        backend.clearRequests()
        get<ParametersProvider>().userInfo
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    /** "METHOD path" of each request the stand-in received since sign-in. */
    fun received(): List<String> = backend.requests().map { "${it.method()} ${it.path()}" }

    /** Whether the stand-in received a request of this method whose path holds pathPart. */
    fun sent(method: String, pathPart: String) = backend.requests().any { it.method() == method && it.path().contains(pathPart) }

    /** Starts a screen's load and runs the main looper until its request holds data (fails on its error). */
    fun <T> awaitData(request: LoadableRequest<T>, start: () -> Unit): T {
        start()
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            request.data.value?.let { return it }
            request.error.value?.let { throw AssertionError("load failed: ${it.message}", it) }
            Thread.sleep(20)
        }
        throw AssertionError("nothing loaded; loading=${request.loading.value}, received ${received()}")
    }
}
