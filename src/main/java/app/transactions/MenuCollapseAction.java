/*
 * A no-argument callback that resets the adapter of the transaction details fragment's horizontal
 * menu view. AddReceiptClickHandler stores it as the receipt view model's pending action.
 */
package app.transactions;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.databinding.TransactionDetailsBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuCollapseAction extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionDetailsFragment fragment;

    public MenuCollapseAction(TransactionDetailsFragment transactionDetailsFragment) {
        super(0);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public Unit invoke() {
        // When the binding or its menu view is null the callback does nothing, so invoking it
        // while the fragment has no view is a no-op.
        TransactionDetailsBinding2 binding = this.fragment.binding;
        if (binding != null) {
            HorizontalMenuView horizontalMenuView = binding.menuView;
            if (horizontalMenuView != null) {
                horizontalMenuView.resetAdapter();
            }
        }
        return Unit.INSTANCE;
    }
}
