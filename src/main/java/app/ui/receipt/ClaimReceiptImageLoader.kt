package app.ui.receipt

import com.zenrador.fismobile.model.user.UserInfo

/**
 * Reads the service and the cache from the view model on each call, so the current instances are
 * always used.
 */
class ClaimReceiptImageLoader(private val viewModel: ReceiptViewModel) {
    suspend operator fun invoke(u: UserInfo): Any? = viewModel.receiptService.fetchReceiptImage(u.tpaId, u.employerId, u.employeeId, viewModel.fileKey)
}
