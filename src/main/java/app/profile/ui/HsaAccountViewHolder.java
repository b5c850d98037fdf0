package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HsaContributionAccountBinding;

/**
 * Holds the data binding for one HSA contribution account row; its root becomes the item view.
 */
public final class HsaAccountViewHolder extends RecyclerView.ViewHolder {
    public final HsaContributionAccountBinding binding;

    public HsaAccountViewHolder(HsaContributionAccountBinding hsaContributionAccountBinding) {
        super(hsaContributionAccountBinding.getRoot());
        this.binding = hsaContributionAccountBinding;
    }
}
