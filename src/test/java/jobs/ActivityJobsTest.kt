package jobs

import app.accounts.TransactionsRepository
import app.service.ReceiptService
import com.zenrador.fismobile.api.TransactionsServiceGateway
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.HaccScreens
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.fragment.accountactivity.HistoricalAccountActivityFragment
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.zenrador.fismobile.fragment.webview.ClaimsPortalFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.SignedInApp
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityFragment
import com.zenrador.fismobile.fragment.webview.TpaStreamFragment
import testsupport.TbJobs
import testsupport.TbJobs.get
import testsupport.TbJobs.received

/** Account activity, transactions and the web pages (J31-J40), signed in as jdoe against the stand-in; most from the app's start (HaccScreens). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class ActivityJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
    }

    private val user by lazy { TbJobs.signIn() }

    @Test
    fun j31AccountActivityListsClaimsWithTheirAccounts() {
        val main = openActivity()
        val texts = SignedInApp.shownTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Metro Imaging", "Balance due", "\$310.00")))
        assertTrue(received("GET", "transactions/getemployeeactivity/"))
    }

    @Test
    fun j37ClaimsPortalUploadsAPickedFileToThePage() {
        val main = openActivity()
        HaccScreens.tapText(main.window.decorView, main.getString(R.string.add_expense))
        val portal = HaccScreens.screen<ClaimsPortalFragment>(main)
        val web = shadowOf(portal.webView!!)
        assertEquals("file:///android_asset/webTemplates/claims_portal.html", web.lastLoadedUrl)
        main.assets.open("webTemplates/claims_portal.html").use { assertTrue(it.reader().readText().contains("function uploadFile(")) }
        // the page asks for a file; the user picks one
        portal.doOpenFileDialog(null)
        ShadowLooper.idleMainLooper()
        val picker = shadowOf(main).nextStartedActivityForResult
        val pdf = java.io.File.createTempFile("invoice", ".pdf")
        pdf.writeText("%PDF-1.4 dental invoice")
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        HaccScreens.await(main) { web.lastEvaluatedJavascript?.startsWith("uploadFile(") == true }
        val js = web.lastEvaluatedJavascript!!
        assertTrue(js, js.contains("base64:\"" + android.util.Base64.encodeToString(pdf.readBytes(), 0).replace("\n", "")))
    }

    @Test
    fun j40ConnectedClaimsPageOpensFromTheSideMenu() {
        val main = HaccScreens.home()
        HaccScreens.tapSideMenu(main, main.getString(R.string.side_menu_tpa_stream))
        val page = HaccScreens.screen<TpaStreamFragment>(main)
        val web = shadowOf(page.requireView() as WebView)
        HaccScreens.await(main) { web.lastLoadData != null }
        val html = web.lastLoadData.data
        assertTrue(html, html.contains("firstName: 'Jane'"))
    }

    @Test
    fun j32HistoricalActivityComesFromTheReassociatedAccount() {
        val main = openActivity()
        HaccScreens.tapText(main.window.decorView, main.getString(R.string.account_activity_historical_acc_activity))
        val history = HaccScreens.screen<HistoricalAccountActivityFragment>(main)
        // the 2024 claim of the account the 2025 dependent care account replaced
        HaccScreens.await(main) { "Sunny Day Care" in HaccScreens.texts(history.requireView()) }
        assertTrue(received("GET", "accounts/reassoc"))
    }

    @Test
    fun j33ClaimDetailsLoadTheClaimLines() {
        val main = openActivity()
        HaccScreens.await(main) { "Metro Imaging" in HaccScreens.texts(main.window.decorView) }
        HaccScreens.tapText(main.window.decorView, "Metro Imaging")
        val details = HaccScreens.screen<AccountActivityDetailsFragment>(main)
        HaccScreens.await(main) { "FX-31001" in HaccScreens.texts(details.requireView()) }
        val texts = HaccScreens.texts(details.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("FX-31001", "Metro Imaging", "MRI, knee", "Jane Doe")))
    }

    @Test
    fun j34MarkClaimLineAsPaidPostsTheUpdate() = runBlocking {
        val line = get<TransactionsRepository>().fxClaimLines(user.tpaId, user.employerId, user.employeeId, "FX-31001").first()
        get<TransactionsServiceGateway>().updateFxClaimLine(user.pan, user.tpaId, user.employerId, user.employeeId, line.claimLine, line.transactionAmount, "FX-31001")
        assertTrue(received("POST", "transactions/updatefxclaimline/"))
    }

    @Test
    fun j35ReceiptPhotoIsUploadedToTheClaim() = runBlocking {
        user
        val png = java.io.File.createTempFile("receipt", ".png")
        png.writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        get<ReceiptService>().submitReceipt("7002", android.net.Uri.fromFile(png))
        assertTrue(received("PUT", "participant/receipts/submitted/"))
    }

    @Test
    fun j36ClaimReceiptImageIsFetched() = runBlocking {
        val image = get<ReceiptService>().fetchReceiptImage(user.tpaId, user.employerId, user.employeeId, 9001L)
        assertTrue(received("GET", "participant/receipts/"))
        assertTrue(image.toString().isNotEmpty())
    }

    @Test
    fun j38RecentTransactionsOfAnAccount() {
        val main = HaccScreens.openAccounts()
        val menu = HaccScreens.openAccountPage(main, "Health Care FSA 2026", R.string.accounts_transactions_item)
        val page = HaccScreens.child<TransactionsFragment>(menu)
        HaccScreens.await(main) { "Lakeside Pharmacy" in HaccScreens.texts(page.requireView()) }
        assertTrue(received("GET", "transactions/recent/"))
        assertTrue(HaccScreens.texts(page.requireView()).contains("Card purchase"))
    }

    @Test
    fun j39TransactionDetailsGiveTheMerchant() {
        val main = HaccScreens.openAccounts()
        val menu = HaccScreens.openAccountPage(main, "Health Care FSA 2026", R.string.accounts_transactions_item)
        val page = HaccScreens.child<TransactionsFragment>(menu)
        HaccScreens.await(main) { "Lakeside Pharmacy" in HaccScreens.texts(page.requireView()) }
        HaccScreens.tapText(page.requireView(), "Lakeside Pharmacy")
        val details = HaccScreens.screen<TransactionDetailsFragment>(main)
        HaccScreens.await(main) { received("GET", "transactions/detailsex/") }
        HaccScreens.await(main) { "Lakeside Pharmacy" in HaccScreens.texts(details.requireView()) }
        assertTrue(HaccScreens.texts(details.requireView()).contains("October 20, 2026"))
    }

    /** Home -> bottom menu Activity: the account activity once loaded. */
    private fun openActivity(): FragmentActivity {
        val main = HaccScreens.home()
        HaccScreens.tap(main, R.id.account_activity_graph)
        HaccScreens.screen<AccountActivityFragment>(main)
        HaccScreens.await(main) { "Lakeside Pharmacy" in HaccScreens.texts(main.window.decorView) }
        return main
    }
}
