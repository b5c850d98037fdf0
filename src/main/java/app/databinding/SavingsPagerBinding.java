/*
 * Binds the savings pager layout by mapping five slots: the root LinearLayout at 0 and four ids at
 * 1 to 4. It passes the three text views and the WrapContentHeightViewPager to the superclass. It
 * binds no variables or observables, so executeBindings only clears the flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.wage_parity.fismobile.R;

public class SavingsPagerBinding extends PagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.savingsSelectionHeaderTextView, 1);
        sViewsWithIds.put(R.id.allOpportunitiesView, 2);
        sViewsWithIds.put(R.id.savingsPager, 3);
        sViewsWithIds.put(R.id.helpfulHintView, 4);
    }

    public long mDirtyFlags = -1;

    public SavingsPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SavingsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, slots 2, 4, 3 and 1, so each index
        // must stay matched to its id above.
        super(bindingComponent, root, 0
                , ((TextView) bindings[2])
                , ((TextView) bindings[4])
                , ((WrapContentHeightViewPager) bindings[3])
                , ((TextView) bindings[1])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a pass; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
