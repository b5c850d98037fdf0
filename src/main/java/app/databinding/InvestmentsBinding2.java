/*
 * Binds the investments summary layout, whose root is a NestedScrollView, and hands nine views to
 * AccountSummaryBinding: containers, a loading indicator, a pie chart and its frame, a total
 * label, a button and a portfolio breakdown section. The binding holds no variables and no
 * expressions. Its single dirty bit is set by invalidateAll during construction and cleared by
 * executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;
import com.wage_parity.fismobile.R;

public class InvestmentsBinding2 extends AccountSummaryBinding {

    /**
     * Eight views are found by id and placed at slots 1 to 8; slot 0 holds the root, which gives
     * the size of 9 used below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.investments_loading, 2);
        VIEW_IDS.put(R.id.investments_chart_container, 3);
        VIEW_IDS.put(R.id.investments_chart, 4);
        VIEW_IDS.put(R.id.investments_total, 5);
        VIEW_IDS.put(R.id.devenir_sso, 6);
        VIEW_IDS.put(R.id.devenir_sso_btn, 7);
        VIEW_IDS.put(R.id.investments_portfolio_breakdown, 8);
    }

    public InvestmentsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    // The bound views are looked up once and then handed to the parent.
    private InvestmentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: slot 6 comes before slot 7 and
        // slot 4 before slot 3. Slots 1 and 6 are both LinearLayout, so swapping them would still
        // compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (Button) bindings[7]
            , (PieChart) bindings[4]
            , (FrameLayout) bindings[3]
            , (AnimatedLoadingIndicator) bindings[2]
            , (TitledSectionView) bindings[8]
            , (TextView) bindings[5]
            );
        // scrollView is the root taken from slot 0; its tag is cleared only after the parent has
        // stored it.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
