/*
 * Handles a tap on a receipt item. It stores the item's file key in the claim receipt view model
 * and then navigates to the claim receipt screen. The key is written before navigating, so it is
 * already in place when that screen opens.
 */
package app.transactions;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.model.claim.ReceiptItem;
import com.wage_parity.fismobile.R;

import app.ui.receipt.ReceiptViewModel;

import app.core.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptItemClickHandler extends Lambda<Unit> implements Function1<ReceiptItem, Unit> {
    public final TransactionDetailsFragment fragment;

    public ReceiptItemClickHandler(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public Unit invoke(ReceiptItem receiptItem) {
        Intrinsics.checkNotNullParameter(receiptItem, "it");

        // The view model comes from the fragment's lazy delegate and is cast to the receipt type.
        ReceiptViewModel receiptViewModel =
                (ReceiptViewModel) this.fragment.claimReceiptViewModelDelegate.getValue();
        Long fileKey = receiptItem.getFileKey();
        // A receipt item with a null file key fails here with NullPointerException, before
        // anything is stored or navigated.
        Intrinsics.checkNotNull(fileKey);
        long longValue = fileKey;
        // Writes through the view model's first delegated property, the one backing fileCache.
        receiptViewModel.fileCache.setValue(receiptViewModel, ReceiptViewModel.delegatedProperties[0],
                longValue);
        UiUtils.navigateIfNotCurrent(this.fragment, R.id.claim_receipt_fragment, null, false, 6);
        return Unit.INSTANCE;
    }
}
