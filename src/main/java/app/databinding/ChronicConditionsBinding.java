/*
 * Binds a titled layout holding a selectable grid and an onboarding skip button to the
 * GridSkipBinding fields. The public constructor fills a three-slot array through mapBindings. The
 * private one passes the grid and skip button up, registers the binding on the root and schedules
 * a rebind. Because nothing is bound, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class ChronicConditionsBinding extends GridSkipBinding  {

    /**
     * Slot 1 holds the view with id chronic_conditions_grid and slot 2 the skip button; slot 0 is
     * the root TitledLinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chronic_conditions_grid, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public ChronicConditionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChronicConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GridSelectableView) bindings[1]
            , (OnboardingSkipButtonView) bindings[2]
            );
        ((TitledLinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Zero is passed as the local field count, so no fields are observed and no change callback
     * can ask for a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
