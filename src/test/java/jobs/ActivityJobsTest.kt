package jobs

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.receipts.SideMenuAdapter
import com.google.gson.JsonObject
import com.zenrador.fismobile.fragment.accountactivity.MarkAsPaidFragment
import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment
import org.robolectric.RuntimeEnvironment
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
import testsupport.TbJobs.received

/** Account activity, transactions and the web pages (J31-J40), signed in as jdoe against the stand-in; most from the app's start (HaccScreens). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class ActivityJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
        /** A 1x1 PNG: the photo or file the user picks. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }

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
    fun j34MarkClaimAsPaidFromItsDetails() {
        val main = openActivity()
        HaccScreens.tapText(main.window.decorView, "City Lab")
        val details = HaccScreens.screen<AccountActivityDetailsFragment>(main)
        HaccScreens.tapText(details.requireView(), main.getString(R.string.account_activity_mark_as_paid))
        val confirm = HaccScreens.screen<MarkAsPaidFragment>(main)
        HaccScreens.tapText(confirm.requireView(), main.getString(R.string.mark_as_paid_confirm_yes))
        // each line of the claim is paid with what the participant owes on it, then the screen goes back
        HaccScreens.await(main) { SignedInApp.currentFragment(main) !is MarkAsPaidFragment }
        val updates = TbJobs.backend.requests().filter { it.method() == "POST" && it.path().contains("transactions/updatefxclaimline/") }
        assertEquals(2, updates.size)
        assertEquals("Paid", claim("ClaimId", "FX-31002").get("Status").asString)
    }

    @Test
    fun j35ReceiptPhotoIsUploadedToTheClaim() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // a camera app on the device
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" } })
        val main = openActivity()
        HaccScreens.tapText(main.window.decorView, "Bright Smile Dental")
        val details = HaccScreens.screen<AccountActivityDetailsFragment>(main)
        HaccScreens.tapText(details.requireView(), main.getString(R.string.account_activity_add_receipt))
        val take = main.getString(R.string.receipt_dialog_take_photo)
        HaccScreens.await(main) { HaccScreens.dialogWith(main, take) != null }
        HaccScreens.tapText(HaccScreens.dialogRoot(HaccScreens.dialogWith(main, take)!!)!!, take)
        // the camera app takes the photo into the uri the app gave it and reports success
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // (on this host a stream from the app's FileProvider fails as it closes: Java 17 keeps java.io closed to
        // Robolectric's file descriptors; so the content resolver serves the photo at that uri)
        shadowOf(main.contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(PNG))
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        HaccScreens.await(main) { received("PUT", "participant/receipts/submitted/") }
        val put = TbJobs.backend.requests().last { it.method() == "PUT" && it.path().contains("participant/receipts/submitted/") }
        assertTrue(put.query(), put.query().contains("claimkey=CLM7002"))
        val claim = claim("ClaimId", "CLM7002")
        assertEquals(1, claim.getAsJsonArray("ReceiptsDetails").size())
        assertEquals("Pending review", claim.get("Status").asString)
    }

    @Test
    fun j35ReceiptFileIsUploadedToTheCardPurchase() {
        // the receipt dialog stays open only with the camera permission; a file is offered with or without a camera app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = openActivity()
        HaccScreens.tapText(main.window.decorView, "QuickMart")
        val details = HaccScreens.screen<AccountActivityDetailsFragment>(main)
        HaccScreens.tapText(details.requireView(), main.getString(R.string.account_activity_add_receipt))
        val choose = main.getString(R.string.receipt_dialog_choose_from_gallery)
        HaccScreens.await(main) { HaccScreens.dialogWith(main, choose) != null }
        HaccScreens.tapText(HaccScreens.dialogRoot(HaccScreens.dialogWith(main, choose)!!)!!, choose)
        // the document picker returns the file the user picked
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        val file = java.io.File.createTempFile("receipt", ".png").apply { writeBytes(PNG) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        HaccScreens.await(main) { received("PUT", "participant/receipts/pos/") }
        val put = TbJobs.backend.requests().last { it.method() == "PUT" && it.path().contains("participant/receipts/pos/") }
        val query = java.net.URLDecoder.decode(put.query(), "UTF-8")
        assertTrue(query, query.contains("transactionid=T-50001") && query.contains("seqnum=66001"))
        val purchase = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("transactions")
            .map { it.asJsonObject }.first { it.get("TransactionId").asString == "T-50001" }
        assertEquals(1, purchase.getAsJsonArray("_receipts").size())
    }

    @Test
    fun j36ClaimReceiptImageIsShown() {
        val main = openActivity()
        HaccScreens.tapText(main.window.decorView, "Lakeside Pharmacy")
        val details = HaccScreens.screen<AccountActivityDetailsFragment>(main)
        // the claim's receipt row
        val receipts = HaccScreens.views<RecyclerView>(details.requireView()).first { it.adapter is SideMenuAdapter }
        HaccScreens.await(main) { receipts.childCount > 0 }
        HaccScreens.allViews(receipts.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        val receipt = HaccScreens.screen<ClaimReceiptFragment>(main)
        HaccScreens.await(main) { TbJobs.backend.requests().any { it.path().contains("participant/receipts/") && (it.query() ?: "").contains("filekey=9001") } }
        val image = receipt.requireView().findViewById<ImageView>(R.id.claim_receipt_image)
        HaccScreens.await(main) { (image.drawable as? BitmapDrawable)?.bitmap != null }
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

    /** The stand-in's activity item whose [key] is [value]. */
    private fun claim(key: String, value: String): JsonObject =
        TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("activity")
            .map { it.asJsonObject }.first { it.get(key)?.takeIf { v -> !v.isJsonNull }?.asString == value }
}
