/*
 * Base binding exposing a MedianCostChart and the medianCostText view. The constructor also takes
 * a LinearLayoutCompat. Subclasses must supply the binding methods, because this class implements
 * none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.quanoTix.MedianCostChart;

public abstract class MedianCostChartBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final MedianCostChart chart;
    public final TextView medianCostText;

    public MedianCostChartBinding(Object bindingComponent, View root, int localFieldCount
        , MedianCostChart chart
        , LinearLayoutCompat median
        , TextView medianCostText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.medianCostText = medianCostText;
    }

}
