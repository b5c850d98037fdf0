/*
 * Keeps a single-text row's binding so binders reach its text view directly, and the binding's
 * root serves as the item view.
 */
package app.drugsearch;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;

public final class DrugItemViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBaseBinding binding;

    public DrugItemViewHolder(SingleTextBaseBinding singleTextBaseBinding) {
        super(singleTextBaseBinding.getRoot());
        this.binding = singleTextBaseBinding;
    }
}
