/*
 * Binds the investments summary layout: a NestedScrollView root with eight child views mapped
 * through ID_TO_INDEX, among them a PieChart inside a FrameLayout and a loading indicator. The
 * constructor passes all nine views to the base class, tags the root and queues one rebind. It
 * binds no variables, so mDirtyFlags is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;
import com.wage_parity.fismobile.R;

public class InvestmentsBinding extends AccountSummaryBinding {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        ID_TO_INDEX.put(R.id.container, 1);
        ID_TO_INDEX.put(R.id.investments_loading, 2);
        ID_TO_INDEX.put(R.id.investments_chart_container, 3);
        ID_TO_INDEX.put(R.id.investments_chart, 4);
        ID_TO_INDEX.put(R.id.investments_total, 5);
        ID_TO_INDEX.put(R.id.devenir_sso, 6);
        ID_TO_INDEX.put(R.id.devenir_sso_btn, 7);
        ID_TO_INDEX.put(R.id.investments_portfolio_breakdown, 8);
    }
    public InvestmentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses nine slots: slot 0 plus the eight indexes in ID_TO_INDEX.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, ID_TO_INDEX));
    }

    private InvestmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 6 and 7 come before
        // 4, 3 and 2, and slot 5 goes last. Each cast must match the view at that slot, or a
        // ClassCastException is thrown at construction.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[0], (LinearLayout) bindings[1],
                (LinearLayout) bindings[6], (Button) bindings[7], (PieChart) bindings[4],
                (FrameLayout) bindings[3], (AnimatedLoadingIndicator) bindings[2],
                (TitledSectionView) bindings[8], (TextView) bindings[5]);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        // Only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}
