package app.ui.receipt

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.model.claim.ReceiptImage
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Reads the service and the cache from the view model on each call, so the current instances are
 * always used.
 */
class ClaimReceiptImageLoader(private val viewModel: ReceiptViewModel) {
    suspend operator fun invoke(u: UserInfo): ReceiptImage = viewModel.receiptService.fetchReceiptImage(u.tpaId, u.employerId, u.employeeId, viewModel.fileKey)
}

/**
 * Loads the receipt image for fileKey into receipt, in the view model's scope.
 */
fun ReceiptViewModel.loadReceiptImage() =
    receipt.loadInScopeWithUser(viewModelScope) { u, _ -> ClaimReceiptImageLoader(this)(u) }
