/*
 * Wraps any data binding and uses its root as the item view. The field is typed as
 * ViewDataBinding, so callers check its concrete class with instanceof.
 */
package quanotix.providers;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProviderViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public ProviderViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ViewDataBinding binding;
}
