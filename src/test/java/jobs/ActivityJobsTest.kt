/*
 * Robolectric tests that drive the signed-in app through the account activity tab, claim and
 * transaction details, receipt capture and upload, and the two web pages. They assert on the texts
 * shown and on the requests and JSON data kept by SignedInApp.backend. The backend is started once
 * for the class and stopped after it, so its data carries over from test to test; that is why the
 * PDF receipt test puts the receipt file's fields back in a finally block. Most tests begin with
 * openActivity, which clears the recorded requests so that later sent(...) checks only see what
 * this test sent. The other private helpers walk to a screen or a row, hand a picked PNG back from
 * the document picker, or look up an activity item in the backend data.
 */
package jobs

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.receipts.SideMenuAdapter
import com.google.gson.JsonObject
import com.zenrador.fismobile.fragment.accountactivity.MarkAsPaidFragment
import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment
import org.robolectric.RuntimeEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
import testsupport.SignedInApp.sent

/** Account activity, transactions and the web pages (J31-J40), signed in as jdoe against the stand-in; most from the app's start (SignedInApp). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class ActivityJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
        /** A 1x1 PNG: the photo or file the user picks. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }

    @get:Rule val task = SignedInApp.taskEnd()

    @Test
    fun j31AccountActivityListsClaimsAndFiltersThem() {
        val main = openActivity()
        val texts = SignedInApp.shownTexts(main)
        // texts.toString() is the failure message, so a failure prints every shown text; the
        // backslash keeps "$310.00" from being read as a Kotlin string template.
        assertTrue(texts.toString(), texts.containsAll(listOf("Metro Imaging", "Balance due", "\$310.00")))
        // The request log was cleared in openActivity, so this GET was sent while this test's list
        // loaded.
        assertTrue(sent("GET", "transactions/getemployeeactivity/"))
        // the filter dialog: its Status group opens to the statuses; the approved claim is kept
        SignedInApp.tapText(main, main.getString(R.string.account_activity_filter_activity))
        SignedInApp.tapDialogText(main, main.getString(R.string.filter_dialog_status))
        SignedInApp.tapDialogText(main, "Approved")
        SignedInApp.tapDialogText(main, main.getString(R.string.filter_dialog_done))
        // Filtering does not apply on the tap itself, so the test waits until the unapproved
        // claim's row is gone.
        SignedInApp.await(main) { "Metro Imaging" !in SignedInApp.shownTexts(main) }
        // The approved row is checked after the other row disappears, which shows the list was
        // filtered and not just emptied.
        assertTrue(SignedInApp.shownTexts(main).contains("Lakeside Pharmacy"))
    }

    @Test
    fun j37ClaimsPortalUploadsAPickedFileToThePage() {
        val main = openActivity()
        SignedInApp.tapText(main, main.getString(R.string.add_expense))
        val portal = SignedInApp.awaitScreen<ClaimsPortalFragment>(main)
        // Robolectric's WebView shadow records the loaded URL and the JavaScript passed to
        // evaluateJavascript without running either, so the uploads are read from it.
        val web = shadowOf(portal.webView!!)
        assertEquals("file:///android_asset/webTemplates/claims_portal.html", web.lastLoadedUrl)
        assertFalse(portal.webView!!.settings.allowUniversalAccessFromFileURLs)
        // The app's upload calls into the page as uploadFile(...), so the bundled asset has to
        // define that function for the call to reach anything.
        main.assets.open("webTemplates/claims_portal.html").use { assertTrue(it.reader().readText().contains("function uploadFile(")) }
        // the page asks for a file; the user picks one
        portal.doOpenFileDialog(null)
        // Idling the main looper lets the fragment launch its picker intent before the test
        // collects it.
        ShadowLooper.idleMainLooper()
        val picker = shadowOf(main).nextStartedActivityForResult
        val pdf = java.io.File.createTempFile("invoice", ".pdf")
        pdf.writeText("%PDF-1.4 dental invoice")
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // A plain last-value check would also pass on an earlier, unrelated evaluation, so the
        // test waits for a call that starts with uploadFile(.
        SignedInApp.await(main) { web.lastEvaluatedJavascript?.startsWith("uploadFile(") == true }
        val js = web.lastEvaluatedJavascript!!
        // Android Base64 with flags 0 wraps its output with newlines; removing them gives the
        // single-line form the page script is expected to carry inside its quotes.
        assertTrue(js, js.contains("base64:\"" + android.util.Base64.encodeToString(pdf.readBytes(), 0).replace("\n", "")))
        // the page asks for the camera; the camera app writes its photo into the uri the app gave it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        portal.doOpenCamera()
        ShadowLooper.idleMainLooper()
        val camera = shadowOf(main).nextStartedActivityForResult
        // The app must ask for an image capture, not a document pick, when the page requests the
        // camera.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The test plays the camera app and writes the PNG bytes to the EXTRA_OUTPUT Uri the app
        // put in the intent.
        main.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(PNG) }
        // The result carries no data Intent, as with a real capture into EXTRA_OUTPUT, so the app
        // can only read the photo from its own Uri.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // The condition excludes js, the earlier PDF upload, so only a new uploadFile call ends
        // the wait.
        SignedInApp.await(main) { web.lastEvaluatedJavascript != js && web.lastEvaluatedJavascript?.startsWith("uploadFile(") == true }
        val photo = web.lastEvaluatedJavascript!!
        // The name only has to end in .jpg, even though PNG bytes were written; the payload needs
        // at least 20 Base64 characters.
        assertTrue(photo, Regex("name:\"[^\"]+\\.jpg\"").containsMatchIn(photo) && Regex("base64:\"[A-Za-z0-9+/=]{20,}").containsMatchIn(photo))
        // a picked file whose name has quotes: the name reaches the page as one string
        portal.doOpenFileDialog(null)
        ShadowLooper.idleMainLooper()
        // The quoted file is created next to the PDF in the temporary directory, so a real file
        // stands behind the Uri.
        val quoted = java.io.File(pdf.parentFile, "Dr \"Lee\" receipt.png").apply { writeBytes(PNG) }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(quoted)))
        SignedInApp.await(main) { web.lastEvaluatedJavascript != photo }
        // In Kotlin, \\\" gives a backslash followed by a quote, so the page has to receive the
        // quotes escaped inside one JavaScript string literal.
        assertTrue(web.lastEvaluatedJavascript!!, web.lastEvaluatedJavascript!!.contains("name:\"Dr \\\"Lee\\\" receipt.png\","))
    }

    @Test
    fun j40ConnectedClaimsPageOpensFromTheSideMenu() {
        // This test starts from home and not openActivity, so the request log is not cleared and
        // no camera permission is granted.
        val main = SignedInApp.home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_tpa_stream))
        val page = SignedInApp.awaitScreen<TpaStreamFragment>(main)
        // The fragment's root view is the WebView itself.
        val web = shadowOf(page.requireView() as WebView)
        // The page is fed through loadData and not a URL, and lastLoadData stays null until that
        // call happens.
        SignedInApp.await(main) { web.lastLoadData != null }
        val html = web.lastLoadData.data
        // The signed-in user's first name has to appear in the page's script, quoted as a
        // JavaScript string.
        assertTrue(html, html.contains("firstName: 'Jane'"))
    }

    @Test
    fun j32HistoricalActivityComesFromTheReassociatedAccount() {
        val main = openActivity()
        SignedInApp.tapText(main, main.getString(R.string.account_activity_historical_acc_activity))
        val history = SignedInApp.awaitScreen<HistoricalAccountActivityFragment>(main)
        // the 2024 claim of the account the 2025 dependent care account replaced
        SignedInApp.await(main) { "Sunny Day Care" in SignedInApp.texts(history.requireView()) }
        assertTrue(sent("GET", "accounts/reassoc"))
    }

    @Test
    fun j33ClaimDetailsLoadTheClaimLines() {
        val main = openActivity()
        // Rows load asynchronously, so the tap waits until the row exists.
        SignedInApp.await(main) { "Metro Imaging" in SignedInApp.texts(main.window.decorView) }
        SignedInApp.tapText(main, "Metro Imaging")
        val details = SignedInApp.awaitScreen<AccountActivityDetailsFragment>(main)
        // The claim id is the marker that the claim lines have arrived; all expected texts are
        // checked once it shows.
        SignedInApp.await(main) { "FX-31001" in SignedInApp.texts(details.requireView()) }
        val texts = SignedInApp.texts(details.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("FX-31001", "Metro Imaging", "MRI, knee", "Jane Doe")))
    }

    @Test
    fun j34MarkAsPaidMarksTheClaimTicked() {
        val main = openActivity()
        SignedInApp.tapText(main, main.getString(R.string.account_activity_mark_as_paid))
        // select mode: the user ticks City Lab's claim and goes on
        SignedInApp.tap(SignedInApp.views<CheckBox>(row(main, "City Lab")).first())
        SignedInApp.tapText(main, main.getString(R.string.account_activity_continue))
        val confirm = SignedInApp.awaitScreen<MarkAsPaidFragment>(main)
        // The tap is limited to the confirm fragment's view, so text with the same wording
        // elsewhere cannot be tapped.
        SignedInApp.tapText(main, main.getString(R.string.mark_as_paid_confirm_yes), confirm.requireView())
        // each line of the claim is paid with what the participant owes on it, then the screen goes back
        SignedInApp.await(main) { SignedInApp.currentFragment(main) !is MarkAsPaidFragment }
        // POSTs to updatefxclaimline are counted, and the expected count is exact: an extra or
        // missing line update fails the test.
        val updates = SignedInApp.backend.requests().filter { it.method() == "POST" && it.path().contains("transactions/updatefxclaimline/") }
        assertEquals(2, updates.size)
        // The backend data itself shows the result: the ticked claim is Paid and the unticked one
        // keeps its status.
        assertEquals("Paid", claim("ClaimId", "FX-31002").get("Status").asString)
        assertEquals("Balance due", claim("ClaimId", "FX-31001").get("Status").asString)
    }

    @Test
    fun j35ReceiptPhotoIsUploadedToTheClaim() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // a camera app on the device
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" } })
        val main = openActivity()
        SignedInApp.tapText(main, "Bright Smile Dental")
        val details = SignedInApp.awaitScreen<AccountActivityDetailsFragment>(main)
        SignedInApp.tapText(main, main.getString(R.string.account_activity_add_receipt), details.requireView())
        val take = main.getString(R.string.receipt_dialog_take_photo)
        // The receipt dialog appears after the tap, so the test waits for its take-photo text
        // before tapping it.
        SignedInApp.await(main) { SignedInApp.dialogWith(main, take) != null }
        SignedInApp.tapDialogText(main, take)
        // the camera app takes the photo into the uri the app gave it and reports success
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        main.contentResolver.openOutputStream(photo)!!.use { it.write(PNG) }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // The same dialog flow ends in a PUT to the submitted-claims receipt path.
        SignedInApp.await(main) { sent("PUT", "participant/receipts/submitted/") }
        val put = SignedInApp.backend.requests().last { it.method() == "PUT" && it.path().contains("participant/receipts/submitted/") }
        // The last matching PUT is inspected; its query must name the claim that was tapped.
        assertTrue(put.query(), put.query().contains("claimkey=CLM7002"))
        val claim = claim("ClaimId", "CLM7002")
        // The backend data gets exactly one receipt on that claim, and the claim's status changes.
        assertEquals(1, claim.getAsJsonArray("ReceiptsDetails").size())
        assertEquals("Pending review", claim.get("Status").asString)
    }

    @Test
    fun j35ReceiptPhotoIsUploadedAfterTheSystemEndedTheAppWhileTheCameraWasOpen() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" } })
        val main = openActivity()
        SignedInApp.tapText(main, "Bright Smile Dental")
        SignedInApp.tapText(main, main.getString(R.string.account_activity_add_receipt), SignedInApp.awaitScreen<AccountActivityDetailsFragment>(main).requireView())
        val take = main.getString(R.string.receipt_dialog_take_photo)
        SignedInApp.await(main) { SignedInApp.dialogWith(main, take) != null }
        SignedInApp.tapDialogText(main, take)
        val camera = shadowOf(main).nextStartedActivityForResult
        main.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(PNG) }
        // the system ends the app while the camera app is open; back from it, the screen is created again from its saved state
        val state = android.os.Bundle().also { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        SignedInApp.finish(main)
        // A new instance of the same activity class starts with the original intent and the saved
        // Bundle.
        val again = SignedInApp.start(main.javaClass, main.intent, state)
        // The camera result goes to the recreated instance and not to main, so the awaited PUT has
        // to come from the screen that was rebuilt.
        shadowOf(again).receiveResult(camera.intent, Activity.RESULT_OK, null)
        SignedInApp.await(again) { sent("PUT", "participant/receipts/submitted/") }
    }

    @Test
    fun j35ReceiptFileIsUploadedToTheCardPurchase() {
        val main = openActivity()
        SignedInApp.tapText(main, "QuickMart")
        val details = SignedInApp.awaitScreen<AccountActivityDetailsFragment>(main)
        SignedInApp.tapText(main, main.getString(R.string.account_activity_add_receipt), details.requireView())
        pickFile(main)
        SignedInApp.await(main) { sent("PUT", "participant/receipts/pos/") }
        val put = SignedInApp.backend.requests().last { it.method() == "PUT" && it.path().contains("participant/receipts/pos/") }
        // The query is URL-decoded before it is matched, so encoded characters in the ids do not
        // cause a mismatch.
        val query = java.net.URLDecoder.decode(put.query(), "UTF-8")
        assertTrue(query, query.contains("transactionid=T-50001") && query.contains("seqnum=66001"))
        // The card purchase is found in the backend data under participants.E1001.transactions by
        // its TransactionId; the upload adds an entry to its _receipts array.
        val purchase = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("transactions")
            .map { it.asJsonObject }.first { it.get("TransactionId").asString == "T-50001" }
        assertEquals(1, purchase.getAsJsonArray("_receipts").size())
    }

    @Test
    fun j35ReceiptChosenInSelectModeGoesToTheClaimTapped() {
        val main = openActivity()
        // Tapping Add receipt on the list, with no claim open, enters select mode; the row tapped
        // next becomes the receipt's target.
        SignedInApp.tapText(main, main.getString(R.string.account_activity_add_receipt))
        SignedInApp.tap(row(main, "Metro Imaging"))
        pickFile(main)
        SignedInApp.await(main) { sent("PUT", "participant/receipts/submitted/") }
        val put = SignedInApp.backend.requests().last { it.method() == "PUT" && it.path().contains("participant/receipts/submitted/") }
        assertTrue(put.query(), java.net.URLDecoder.decode(put.query(), "UTF-8").contains("claimkey=FX-31001"))
    }

    @Test
    fun j36ClaimReceiptImageIsShown() {
        val main = openReceipt()
        // The query can be null, so the elvis turns it into an empty string before the filekey
        // match.
        assertTrue(SignedInApp.backend.requests().any { it.path().contains("participant/receipts/") && (it.query() ?: "").contains("filekey=9001") })
        val image = (SignedInApp.currentFragment(main) as ClaimReceiptFragment).requireView().findViewById<ImageView>(R.id.claim_receipt_image)
        // The image only counts as shown once its drawable is a BitmapDrawable holding a decoded
        // bitmap.
        SignedInApp.await(main) { (image.drawable as? BitmapDrawable)?.bitmap != null }
    }

    @Test
    fun j36ReceiptTheScreenCannotShowIsOpenedInAnotherApp() {
        // the claim's receipt as a PDF, for this test
        val file = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("receiptFiles").getAsJsonObject("9001")
        // Only this test needs a PDF receipt; the backend's JSON object is changed in place, and
        // the finally block puts the JPG values back.
        file.addProperty("FileName", "pharmacy-receipt.pdf"); file.addProperty("FileFormat", "1")
        try {
            val main = openReceipt()
            // The screen first shows a dialog; its OK goes on to the external viewer.
            SignedInApp.tapDialogText(main, main.getString(R.string.ok))
            var chooser: Intent? = null
            // The first non-null started intent is kept, because nextStartedActivityForResult
            // consumes each entry it returns.
            SignedInApp.await(main) { chooser = chooser ?: shadowOf(main).nextStartedActivityForResult?.intent; chooser != null }
            // The started intent is a chooser; the ACTION_VIEW intent it offers is held in
            // EXTRA_INTENT.
            val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertTrue(view.dataString!!, view.dataString!!.startsWith("content://com.wage_parity.fismobile/files/") && view.dataString!!.endsWith("pharmacy-receipt.pdf"))
        } finally {
            file.addProperty("FileName", "pharmacy-receipt.jpg"); file.addProperty("FileFormat", "4096")
        }
    }

    @Test
    fun j38RecentTransactionsOfAnAccount() {
        val main = SignedInApp.openAccounts()
        val page = transactions(main, "Health Savings Account")
        SignedInApp.await(main) { "Northside Clinic" in SignedInApp.texts(page.requireView()) }
        // transactions/recent/ is the request that fills this page.
        assertTrue(sent("GET", "transactions/recent/"))
        // the amounts with their cents raised ($1,500.00 reads "$1,50000")
        assertTrue(SignedInApp.texts(page.requireView()).containsAll(listOf("\$1,50000", "\$41000")))
    }

    @Test
    fun j39TransactionDetailsGiveTheReimbursement() {
        val main = SignedInApp.openAccounts()
        val page = transactions(main, "Health Savings Account")
        SignedInApp.tapText(main, "Northside Clinic", page.requireView())
        val details = SignedInApp.awaitScreen<TransactionDetailsFragment>(main)
        SignedInApp.await(main) { "CHK10023" in SignedInApp.texts(details.requireView()) }
        val texts = SignedInApp.texts(details.requireView())
        // The details show the payment method, the amount and two formatted dates, each checked as
        // one exact text.
        assertTrue(texts.toString(), texts.containsAll(listOf("Northside Clinic", main.getString(R.string.reimbursement_method_check), "\$410.00", "May 04, 2026", "May 06, 2026")))
        // A text that is only a colon would be a label separator shown with nothing on either side
        // of it.
        assertTrue(texts.toString(), texts.none { it.trim() == ":" })
        // no pre- or post-tax amounts on file: their rows stay hidden
        assertTrue(SignedInApp.shownTexts(main).none { it.startsWith("Pre-tax") || it.startsWith("Post-tax") })
        // the contribution next: neither the payment's check number nor a merchant code
        main.onBackPressed()
        SignedInApp.tapText(main, "Payroll contribution", SignedInApp.child<TransactionsFragment>(SignedInApp.currentFragment(main)!!).requireView())
        SignedInApp.awaitScreen<TransactionDetailsFragment>(main)
        // A contribution has no payment method, so the unspecified string is shown.
        SignedInApp.awaitText(main, main.getString(R.string.reimbursement_method_unspecified))
        // Neither the check number nor the merchant code from the earlier transaction may carry
        // over to this screen.
        assertTrue(SignedInApp.shownTexts(main).none { it == "CHK10023" || it == "5912" })
    }

    /** Home -> bottom menu Activity: the account activity once loaded. */
    private fun openActivity(): FragmentActivity {
        SignedInApp.backend.clearRequests() // what this test's taps send
        // the receipt dialog stays open only with the camera permission; a file is offered with or without a camera app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Home comes up first; the bottom menu item then switches to the activity tab.
        val main = SignedInApp.home()
        SignedInApp.tap(main, R.id.account_activity_graph)
        SignedInApp.awaitScreen<AccountActivityFragment>(main)
        // The screen is used only after a known row is shown, since the list loads after the
        // fragment appears.
        SignedInApp.await(main) { "Lakeside Pharmacy" in SignedInApp.texts(main.window.decorView) }
        return main
    }

    /** Activity -> Lakeside Pharmacy's claim -> its receipt row: the receipt screen. */
    private fun openReceipt(): FragmentActivity {
        val main = openActivity()
        SignedInApp.tapText(main, "Lakeside Pharmacy")
        val details = SignedInApp.awaitScreen<AccountActivityDetailsFragment>(main)
        // The claim's receipt list is the RecyclerView whose adapter is a SideMenuAdapter; the
        // details view can hold other lists as well.
        val receipts = SignedInApp.views<RecyclerView>(details.requireView()).first { it.adapter is SideMenuAdapter }
        // The rows bind asynchronously, so the test waits for at least one child.
        SignedInApp.await(main) { receipts.childCount > 0 }
        assertEquals(listOf("Oct 02,", "2026"), SignedInApp.texts(receipts.getChildAt(0))) // the receipt's upload date: "Oct 02," over "2026"
        // The tap goes to the first view in the row that has a click listener, which may be the
        // row or a view inside it.
        SignedInApp.tap(SignedInApp.views<View>(receipts.getChildAt(0)).first { it.hasOnClickListeners() })
        SignedInApp.awaitScreen<ClaimReceiptFragment>(main)
        // The receipt screen loads its file with a GET to participant/receipts/, which is awaited
        // before returning.
        SignedInApp.await(main) { sent("GET", "participant/receipts/") }
        return main
    }

    /** Accounts -> [account]'s transactions page. */
    private fun transactions(main: FragmentActivity, account: String): TransactionsFragment =
        SignedInApp.child(SignedInApp.openAccountPage(main, account, R.string.accounts_transactions_item))

    /** The activity list's row that shows [title]. */
    private fun row(main: FragmentActivity, title: String): View {
        // The list is read from the activity's view tree by id, whichever fragment holds it.
        val list = main.findViewById<RecyclerView>(R.id.account_activity_list)
        SignedInApp.await(main) { SignedInApp.views<TextView>(list).any { it.text.toString() == title } }
        // findContainingItemView goes up from the matching TextView to the list's row view; the !!
        // asserts that the text is inside a row.
        return list.findContainingItemView(SignedInApp.views<TextView>(list).first { it.text.toString() == title })!!
    }

    /** The receipt dialog's "choose a file"; the document picker returns the PNG the user picked. */
    private fun pickFile(main: FragmentActivity) {
        // The gallery option's string is used to choose a file.
        SignedInApp.tapDialogText(main, main.getString(R.string.receipt_dialog_choose_from_gallery))
        val picker = shadowOf(main).nextStartedActivityForResult
        // The picker has to be the system document picker, ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val file = java.io.File.createTempFile("receipt", ".png").apply { writeBytes(PNG) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The stand-in's activity item whose [key] is [value]. */
    private fun claim(key: String, value: String): JsonObject =
        SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("activity")
            .map { it.asJsonObject }.first { it.get(key)?.takeIf { v -> !v.isJsonNull }?.asString == value }
}
