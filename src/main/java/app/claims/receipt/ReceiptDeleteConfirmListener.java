/*
 * Dialog button listener that, when pressed, starts a coroutine in the receipt view model's scope
 * to open the given receipt image. The coroutine passes the resulting file to a
 * ReceiptFileShareCallback, which hands it to the fragment's chooser launcher. The fragment and
 * image are fixed at construction, so each listener instance acts on exactly one image.
 */
package app.claims.receipt;

import android.content.DialogInterface;

import app.ui.receipt.OpenReceiptCoroutine;
import app.ui.receipt.ReceiptViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;
import com.zenrador.fismobile.model.claim.ReceiptImage;

public final class ReceiptDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final ClaimReceiptFragment fragment;

    public final ReceiptImage image;

    public ReceiptDeleteConfirmListener(ClaimReceiptFragment claimReceiptFragment, ReceiptImage receiptImage) {
        this.fragment = claimReceiptFragment;
        this.image = receiptImage;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClaimReceiptFragment fragment = this.fragment;
        ReceiptImage image = this.image;
        // The view model is read from the fragment at click time, and the launched work is tied to
        // its viewModelScope, so it is cancelled when that view model is cleared.
        ReceiptViewModel viewModel = fragment.getReceiptViewModel();
        ReceiptFileShareCallback onFileReady = new ReceiptFileShareCallback(fragment);
        // Loads the receipt file in the view model's scope, then hands it to the share callback
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new OpenReceiptCoroutine(viewModel, image, onFileReady, null));
    }
}
