/*
 * Binds a titled layout holding a selectable grid and an onboarding skip button to
 * MedicineCabinetPromptBinding from the databinding package. The public constructor maps three
 * slots by id. The private one passes the grid and button up, registers itself on the root and
 * schedules a rebind. executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class SetupMedicineBinding extends databinding.MedicineCabinetPromptBinding  {

    /**
     * setup_medicine_cabinet is slot 1, cast to GridSelectableView, and skip_button is slot 2,
     * cast to OnboardingSkipButtonView. A view of another type in either slot throws
     * ClassCastException in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setup_medicine_cabinet, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public SetupMedicineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SetupMedicineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    /**
     * Returns true for any id without storing the value, so this binding keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
