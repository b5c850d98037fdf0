/*
 * Keeps the inflated single-text binding of one carrier row so the adapter can set its text
 * without looking views up again.
 */
package insurance;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;

public final class InsuranceProviderViewHolder extends RecyclerView.ViewHolder {

    public final SingleTextBaseBinding binding;

    public InsuranceProviderViewHolder(SingleTextBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
