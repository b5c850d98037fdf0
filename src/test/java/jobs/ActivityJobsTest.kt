package jobs

import app.accounts.AccountActivityRepository
import app.accounts.AccountsRepository
import app.accounts.TransactionsRepository
import app.service.ReceiptService
import com.zenrador.fismobile.api.TransactionsServiceGateway
import com.zenrador.fismobile.api.account.ApiAccountsService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInApp
import testsupport.TbJobs
import testsupport.TbJobs.get
import testsupport.TbJobs.received

/** Account activity and transactions (J31-J39), signed in as jdoe against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivityJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
    }

    private val user by lazy { TbJobs.signIn() }

    @Test
    fun j31AccountActivityListsClaimsWithTheirAccounts() = runBlocking {
        val items = get<AccountActivityRepository>().loadAccountActivity(user, false, false)
        assertTrue(items.any { it.claimId == "CLM7001" && it.provider == "Lakeside Pharmacy" })
    }

    @Test
    fun j32HistoricalActivityComesFromTheReassociatedAccount() = runBlocking {
        val old = get<AccountsRepository>().loadAccountsFull(user).filter { it.reassociationAcct != null }
        val service = get<ApiAccountsService>()
        val pairs = old.map { it to service.reassocAccoount(user.tpaId, user.employerId, user.employeeId, it.flexAccountId) }
        assertTrue(pairs.any { it.second.isNotEmpty() })
        val items = get<AccountActivityRepository>().loadReassocAccountActivitySortedByDate(user, pairs)
        assertTrue(items.toString(), items.isNotEmpty())
    }

    @Test
    fun j33ClaimDetailsLoadTheClaimLines() = runBlocking {
        val lines = get<TransactionsRepository>().fxClaimLines(user.tpaId, user.employerId, user.employeeId, "FX-31001")
        assertTrue(received("GET", "transactions/fxclaimlines/"))
        assertTrue(lines.isNotEmpty())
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
    fun j38RecentTransactionsOfAnAccount() = runBlocking {
        val fsa = get<AccountsRepository>().loadAccountsFull(user).first { it.flexKey == 101L }
        val transactions = get<TransactionsRepository>().transactions(user, fsa)
        assertTrue(transactions.any { it.transactionId == "T-50002" })
        assertTrue(transactions.all { it.accountFlexKey == 101L })
    }

    @Test
    fun j39TransactionDetailsGiveTheMerchant() = runBlocking {
        val repo = get<TransactionsRepository>()
        val fsa = get<AccountsRepository>().loadAccountsFull(user).first { it.flexKey == 101L }
        val info = repo.transactionAdditionalInfo(user, repo.transactions(user, fsa).first { it.transactionId == "T-50002" })
        assertEquals("Lakeside Pharmacy", info.merchantName)
    }
}
