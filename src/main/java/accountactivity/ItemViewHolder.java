/*
 * Holder for an activity row; it keeps the inflated binding so the adapter can set the row's
 * checkbox and balance text.
 */
package accountactivity;

import app.databinding.TransactionAmountBindingBase;

public final class ItemViewHolder extends BaseViewHolder {
    public final TransactionAmountBindingBase binding;

    public ItemViewHolder(TransactionAmountBindingBase binding2) {
        super(binding2, null);
        this.binding = binding2;
    }
}
