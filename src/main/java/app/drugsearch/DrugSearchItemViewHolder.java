/*
 * Keeps a pharmacy row's data binding so binders can set its result and reach itemButton; the
 * binding's root is the item view.
 */
package app.drugsearch;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PharmacyBaseBinding;

public final class DrugSearchItemViewHolder extends RecyclerView.ViewHolder {
    public final PharmacyBaseBinding binding;

    public DrugSearchItemViewHolder(PharmacyBaseBinding pharmacyBaseBinding) {
        super(pharmacyBaseBinding.getRoot());
        this.binding = pharmacyBaseBinding;
    }
}
