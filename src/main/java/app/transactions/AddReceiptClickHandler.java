/*
 * Handles a tap on an item in the transaction details screen's horizontal menu. When the item's
 * tag is the add-receipt action, it opens a receipt image dialog wired to the fragment's two
 * activity-result launchers. Before the dialog appears, a MenuCollapseAction is stored as the
 * receipt view model's pending action, so a later step can reset the menu through that field.
 * Items with any other tag, or no tag, do nothing, and every path returns Unit.
 */
package app.transactions;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import accountactivity2.AccountActivityAction;

import app.camera.ReceiptImageDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.menu.HorizontalMenuItem;

import app.receipt.ReceiptViewModel;

import java.util.Objects;

public final class AddReceiptClickHandler extends Lambda<Unit> implements Function1<HorizontalMenuItem, Unit> {
    public final TransactionDetailsFragment fragment;

    public AddReceiptClickHandler(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public Unit invoke(HorizontalMenuItem horizontalMenuItem) {
        HorizontalMenuItem horizontalMenuItem2 = horizontalMenuItem;
        Intrinsics.checkNotNullParameter(horizontalMenuItem2, "it");

        // The tag is tested with instanceof before the cast, so a null tag or a tag that is not an
        // action is ignored instead of throwing ClassCastException.
        Object obj = horizontalMenuItem2.tag;
        if (obj instanceof AccountActivityAction) {
            AccountActivityAction accountActivityAction = (AccountActivityAction) obj;
            if (accountActivityAction == AccountActivityAction.ADD_RECEIPT) {
                ReceiptViewModel receiptViewModel = this.fragment.getReceiptUploadViewModel();
                ActivityResultLauncher<Uri> activityResultLauncher = this.fragment.receiptUriLauncher;
                ActivityResultLauncher<Boolean> activityResultLauncher2 = this.fragment.receiptFileLauncher;
                MenuCollapseAction menuCollapseAction = new MenuCollapseAction(this.fragment);
                // A null view model from the fragment stops the handler here with
                // NullPointerException, before any dialog state is touched.
                Objects.requireNonNull(receiptViewModel);
                Intrinsics.checkNotNullParameter(activityResultLauncher, "takePictureLauncher");
                Intrinsics.checkNotNullParameter(activityResultLauncher2, "choosePictureLauncher");
                // Stored before show() is called, so the collapse callback is already in place
                // when the dialog appears.
                receiptViewModel.pendingAction = menuCollapseAction;
                ReceiptImageDialogFragment receiptImageDialogFragment = new ReceiptImageDialogFragment();
                // The dialog takes its launchers through these fields rather than through
                // arguments, so they have to be assigned before show().
                receiptImageDialogFragment.cameraLauncher = activityResultLauncher;
                receiptImageDialogFragment.galleryPermissionLauncher = activityResultLauncher2;
                // The dialog is attached to the child fragment manager, which makes it belong to
                // the details fragment rather than to the activity.
                receiptImageDialogFragment.show(this.fragment.getChildFragmentManager(), "ReceiptDialog");
            }
        }
        return Unit.INSTANCE;
    }
}
