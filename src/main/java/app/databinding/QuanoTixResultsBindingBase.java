/*
 * Exposes the views of the median cost chart, so that code can fill the low, median and high cost
 * texts and their labels around the chart bar. The constructor stores ten views in final fields,
 * and the class binds no variables. inflate builds median_cost_chart through DataBindingUtil and
 * returns the generated subclass typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Abstract base of the median cost chart (median_cost_chart): the low, median and high cost
 * texts, their labels and the bar they sit around.
 */
public abstract class QuanoTixResultsBindingBase extends ViewDataBinding {
    public final View chartBar;
    public final ConstraintLayout chartWrapper;
    public final TextView costLabelHigh;
    public final TextView costLabelLow;
    /**
     * costMax, costMedian and costMin hold the cost values, while costLabelHigh and costLabelLow
     * are separate label views.
     */
    public final TextView costMax;
    public final TextView costMedian;
    public final TextView costMin;
    public final TextView findCareResultsMedianCostDescription;
    public final LinearLayout medianContainerWrapper;
    public final LinearLayout topWrapper;

    /**
     * Parameters come in alphabetical order of their names, not in screen order. Seven of them are
     * TextViews, so swapping two would still compile but would put the wrong view in each field.
     */
    protected QuanoTixResultsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View chartBar, ConstraintLayout chartWrapper, TextView costLabelHigh, TextView costLabelLow,
            TextView costMax, TextView costMedian, TextView costMin,
            TextView findCareResultsMedianCostDescription, LinearLayout medianContainerWrapper,
            LinearLayout topWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartBar = chartBar;
        this.chartWrapper = chartWrapper;
        this.costLabelHigh = costLabelHigh;
        this.costLabelLow = costLabelLow;
        this.costMax = costMax;
        this.costMedian = costMedian;
        this.costMin = costMin;
        this.findCareResultsMedianCostDescription = findCareResultsMedianCostDescription;
        this.medianContainerWrapper = medianContainerWrapper;
        this.topWrapper = topWrapper;
    }

    public static QuanoTixResultsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.median_cost_chart, root, attachToRoot);
    }
}
