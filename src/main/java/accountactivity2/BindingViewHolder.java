/*
 * RecyclerView holder that keeps the generated binding for an activity item, so rows reach their
 * views through it. The binding's root is the item view.
 */
package accountactivity2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountActivityItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AccountActivityItemBinding binding;

    public BindingViewHolder(AccountActivityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
