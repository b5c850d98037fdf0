/*
 * Uploads receipt images for account activity items or plain transactions and reports the outcome
 * through uploadFlow. uploadReceipt picks the service call from the item's type. Claims are
 * submitted by claim id or claim key. Card transactions and manual claims go through
 * submitPosReceipt, keyed by transaction, settlement date and sequence number. Member expenses go
 * to the gateway expense endpoint with the user's identifiers. createFragment builds the image
 * dialog, wired to the caller's camera and gallery launchers.
 */
package app.receipt

import android.app.Application
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.viewModelScope
import app.camera.ReceiptImageDialogFragment
import app.core.DateJsonAdapter
import app.quanotix.ServiceViewModel
import app.service.ReceiptService
import logging.Logger2
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.model.transaction.Transaction
import retrofit2.await

class ReceiptViewModel(
    application: Application, private val receiptUploadService: ReceiptService
) : ServiceViewModel(application) {
    fun createFragment(
        takePictureLauncher: ActivityResultLauncher<Uri>,
        choosePictureLauncher: ActivityResultLauncher<Boolean>
    ): ReceiptImageDialogFragment {
        // Clears any callback left from an earlier dialog so it does not carry over to the new
        // fragment.
        pendingAction = null
        val result = ReceiptImageDialogFragment()
        result.cameraLauncher = takePictureLauncher
        result.galleryPermissionLauncher = choosePictureLauncher
        return result
    }

    override fun onCleared() {
    }

    @JvmField var pendingAction: (() -> Unit)? = null

    val uploadFlow = createStateFlow<Unit>()

    fun uploadReceipt(accountActivityItem: AccountActivityItem, uri: Uri) {
        // Runs inside viewModelScope, so an upload still in progress is cancelled when the
        // ViewModel is cleared.
        uploadFlow.load(viewModelScope) {
            when (accountActivityItem.type) {
                AccountActivityItemType.FX_CLAIM, AccountActivityItemType.TC_CLAIM -> {
                    receiptUploadService.submitReceipt(accountActivityItem.claimId, uri)
                }

                AccountActivityItemType.MEMBER_CLAIM -> {
                    // Member claims are identified by their claimKey converted to text, not by
                    // claimId.
                    receiptUploadService.submitReceipt(accountActivityItem.claimKey.toString(), uri)
                }

                AccountActivityItemType.CARD_TRANSACTION, AccountActivityItemType.MANUAL_CLAIM -> {
                    // A null settlementDate means nothing is submitted, and the block ends without
                    // an error.
                    accountActivityItem.settlementDate?.let { settlementDate ->
                        val settlementDateText = DateJsonAdapter.compactDateFormat.format(settlementDate)
                        // A missing transactionKey is sent as an empty string.
                        val transactionId = accountActivityItem.transactionKey ?: ""
                        val sequenceNbr = accountActivityItem.seqNumber
                        receiptUploadService.submitPosReceipt(
                            uri, transactionId, settlementDateText, sequenceNbr
                        )
                    }
                }

                AccountActivityItemType.MEMBER_EXPENSE -> {
                    val userInfo = receiptUploadService.parametersProvider.userInfo
                    // The user's pan, TPA, employer and employee ids come from the service's
                    // parameters provider. Retrofit's await() suspends until the call completes
                    // and throws on a non-successful HTTP response.
                    receiptUploadService.gatewayService.expense(
                        userInfo.pan,
                        userInfo.tpaId,
                        userInfo.employerId,
                        userInfo.employeeId,
                        receiptUploadService.buildReceiptRequest(uri),
                        accountActivityItem.expenseKey,
                        accountActivityItem.expenseOriginCde
                    ).await()
                }

                // UNKNOWN items only log a warning, and any other type falls through to the empty
                // else. In both cases the service is never called.
                AccountActivityItemType.UNKNOWN -> {
                    Logger2.logWarning(this, "Attempt to upload a receipt for an UNKNOWN type")
                }

                else -> {}
            }
        }
    }

    fun uploadTransactionReceipt(transaction: Transaction, uri: Uri) {
        // The two values the block receives are ignored. The transaction's settlementDate is
        // passed exactly as stored, unlike uploadReceipt, which formats the date first.
        uploadFlow.loadInScopeWithUser(viewModelScope) { _, _ ->
            receiptUploadService.submitPosReceipt(
                uri, transaction.transactionId, transaction.settlementDate, transaction.seqNumber
            )
        }
    }
}
