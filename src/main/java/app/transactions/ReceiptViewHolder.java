/*
 * Row holder for TransactionAdapter. It keeps the inflated data binding so that onBindViewHolder
 * can set the transaction, the account and the new-day flag without looking up views.
 */
package app.transactions;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransactionDetailBinding;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    public final TransactionDetailBinding binding;

    public ReceiptViewHolder(TransactionDetailBinding transactionDetailBinding) {
        super(transactionDetailBinding.getRoot());
        this.binding = transactionDetailBinding;
    }
}
