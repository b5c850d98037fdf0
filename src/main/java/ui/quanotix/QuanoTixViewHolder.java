package ui.quanotix;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;

import org.jetbrains.annotations.NotNull;

public final class QuanoTixViewHolder extends RecyclerView.c0_2 {

    public final SingleTextBaseBinding binding;


    public QuanoTixViewHolder(@NotNull SingleTextBaseBinding binding) {
        // The binding is kept so the adapter can set its text on every bind.
        super(binding.i_4);

        this.binding = binding;
    }
}
