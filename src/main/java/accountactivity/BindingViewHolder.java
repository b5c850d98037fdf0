/*
 * Keeps an AccountActivityItemBinding next to the row view built from its root, so binding code
 * reaches the row's views through it.
 */
package accountactivity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountActivityItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AccountActivityItemBinding binding;

    public BindingViewHolder(AccountActivityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
