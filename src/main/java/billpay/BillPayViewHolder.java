/*
 * Row holder that keeps the inflated BillPayItemBinding and uses its root view as the item view.
 */
package billpay;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BillPayItemBinding;

public final class BillPayViewHolder extends RecyclerView.ViewHolder  {
    public final BillPayItemBinding binding;

    public BillPayViewHolder( BillPayItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
