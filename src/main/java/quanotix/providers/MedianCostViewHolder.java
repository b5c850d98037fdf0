/*
 * Keeps the generated median-cost binding so onBindViewHolder can reach the chart and the text
 * view; the binding's root becomes the item view.
 */
package quanotix.providers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MedianCostChartBinding;

public final class MedianCostViewHolder extends RecyclerView.ViewHolder {
    public MedianCostViewHolder(MedianCostChartBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final MedianCostChartBinding binding;
}
