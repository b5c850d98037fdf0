/*
 * Keeps a row's SingleTextBaseBinding and uses its root as the item view, so the adapter reaches
 * the text through binding.
 */
package ui.quanotix;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;

import org.jetbrains.annotations.NotNull;

public final class QuanoTixViewHolder extends RecyclerView.ViewHolder {

    public final SingleTextBaseBinding binding;


    public QuanoTixViewHolder(@NotNull SingleTextBaseBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
