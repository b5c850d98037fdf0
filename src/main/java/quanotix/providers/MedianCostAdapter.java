/*
 * Shows at most one row, a median-cost chart with a label, using two view models. getItemCount
 * reports one row only when the provider view model's layout is PROCEDURE_ITEM and a cost estimate
 * is present. onCreateViewHolder inflates the median_cost_chart_item binding. onBindViewHolder
 * fills the chart with the estimate's low, median and high values and formats the label with the
 * second element of the location pair.
 */
package quanotix.providers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MedianCostChartBinding;
import app.mivimex.QuanoTixViewModel;

import com.zenrador.fismobile.view.quanoTix.MedianCostChart;
import com.wage_parity.fismobile.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MedianCostAdapter extends RecyclerView.Adapter<MedianCostViewHolder> {
    @Override
    public int getItemCount() {
        return (providerViewModel.itemLayout == ProviderItemType.PROCEDURE_ITEM && quanoTixViewModel.costEstimate.get() != null) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(MedianCostViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The estimate is read again at bind time. A null value hides the chart with View.GONE, so
        // an estimate that became null after getItemCount is not dereferenced.
        QuanoTixViewModel.CostEstimate costEstimate = quanoTixViewModel.costEstimate.get();
        Context context = holder.itemView.getContext();
        Object[] objArr = new Object[1];
        Pair<String, String> pair = quanoTixViewModel.locationPair.get();
        // If the location pair is missing, null is passed as the format argument; the label is not
        // skipped.
        objArr[0] = pair != null ? pair.getSecond() : null;
        String string = context.getString(R.string.median_cost_label_cost, objArr);

        MedianCostChart it = holder.binding.chart;
        Intrinsics.checkNotNullExpressionValue(it, "it");

        if (costEstimate == null) {
            it.setVisibility(8);
        } else {
            it.setVisibility(0);
            it.setCostLow(costEstimate.getMinValue());
            it.setCostMedian(costEstimate.getMedianValue());
            it.setCostHigh(costEstimate.getMaxValue());
        }

        TextView it1 = holder.binding.medianCostText;
        Intrinsics.checkNotNullExpressionValue(it1, "it");
        // The label is VISIBLE only when the formatted text is non-blank; otherwise it is set to
        // GONE and takes no space.
        it1.setVisibility((!(string == null || StringsKt.isBlank(string))) ? 0 : 8);
        it1.setText(string);
    }

    @Override
    public MedianCostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MedianCostChartBinding inflate = DataBindingUtil.inflate(inflater, R.layout.median_cost_chart_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new MedianCostViewHolder(inflate);
    }

    public MedianCostAdapter(app.quanotix.QuanoTixViewModel providerViewModel, QuanoTixViewModel quanoTixViewModel) {
        super();
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.providerViewModel = providerViewModel;
        this.quanoTixViewModel = quanoTixViewModel;
    }

    /**
     * This provider view model (from app.quanotix) is a different type from the cost view model
     * imported from app.mivimex; here only its itemLayout is read.
     */
    public final app.quanotix.QuanoTixViewModel providerViewModel;
    public final QuanoTixViewModel quanoTixViewModel;
}
