/*
 * Keeps the binding of one dependent row so DependentAdapter can bind a different dependent into
 * it when the row is recycled.
 */
package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DependentItemBinding;

public final class DependentViewHolder extends RecyclerView.ViewHolder {
    public final DependentItemBinding binding;

    public DependentViewHolder(DependentItemBinding dependentItemBinding) {
        super(dependentItemBinding.getRoot());
        this.binding = dependentItemBinding;
    }
}
