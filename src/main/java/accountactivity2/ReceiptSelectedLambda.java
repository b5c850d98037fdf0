/*
 * Handles the selection of a receipt. When the ReceiptItem has a file key, it writes that key into
 * the ReceiptViewModel reached through the fragment's eventTracker, then opens the claim receipt
 * destination.
 */
package accountactivity2;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.model.claim.ReceiptItem;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.receipt.ReceiptViewModel;

public final class ReceiptSelectedLambda extends Lambda<Unit> implements Function1<ReceiptItem, Unit> {
    public final AccountActivityDetailsFragment this$0;

    public ReceiptSelectedLambda(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.this$0 = accountActivityDetailsFragment;
    }

    @Override
    public Unit invoke(ReceiptItem receiptItem) {
        openReceipt(receiptItem);
        return Unit.INSTANCE;
    }

    public final void openReceipt(ReceiptItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Number fileKey = it.getFileKey();
        // A null file key leaves the view model and the navigation untouched, so the selection
        // does nothing.
        if (fileKey != null) {
            AccountActivityDetailsFragment accountActivityDetailsFragment = this.this$0;
            long fileKeyValue = fileKey.longValue();
            Object value = accountActivityDetailsFragment.eventTracker.getValue();
            ReceiptViewModel receiptViewModel = (ReceiptViewModel) value;
            // The key is stored as a long through the view model's first delegated property, and
            // this happens before the navigation call below.
            receiptViewModel.fileCache.setValue(receiptViewModel, ReceiptViewModel.delegatedProperties[0], fileKeyValue);
            UiUtils.navigateIfNotCurrent(accountActivityDetailsFragment, R.id.claim_receipt_fragment, null, false, 6);
        }
    }
}
