/*
 * Binds the median-cost chart layout. Four slots are mapped, and the chart, its wrapper and the
 * query text are passed to the superclass in that order. The FrameLayout root is only untagged. No
 * variables exist, so executeBindings just clears the single bit that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class MedianCostChartBinding2 extends MedianCostChartBinding {

    /**
     * The wrapper goes to slot 1, the query text to slot 2 and the chart to slot 3. Slot 0 is the
     * FrameLayout root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.cost_chart_wrapper, 1);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.query_text, 2);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.cost_chart, 3);
    }

    public MedianCostChartBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MedianCostChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from their slots: chart (3), wrapper
        // (1), then text (2).
        super(bindingComponent, root, 0,
                (com.zenrador.fismobile.view.quanoTix.MedianCostChart) bindings[3],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        this.dirtyFlags = -1;

        ((android.widget.FrameLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is accepted and ignored.
        return true;
    }
}
