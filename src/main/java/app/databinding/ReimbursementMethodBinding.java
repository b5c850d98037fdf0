/*
 * Binds a reimbursement-method onboarding layout that has no binding expressions. The constructor
 * maps five slots, passes the description, grid, title layout, skip button and submit button to
 * OnboardingBinding, and schedules one bind. executeBindings only clears the flag, so a bind pass
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class ReimbursementMethodBinding extends OnboardingBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // Id-only views fill slots 1 to 4; slot 0 is the tagged root titled layout.
        sViewsWithIds.put(R.id.profile_reimb_method_table, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }

    // values holder
    public long mDirtyFlags = -1;

    public ReimbursementMethodBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots from root, no includes, and the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ReimbursementMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: description from slot 2, grid 1, title layout 0,
        // skip 4 and submit 3. Each cast must match its slot.
        super(bindingComponent, root, 0, (TextView) bindings[2], (GridSelectableView) bindings[1],
                (TitledLinearLayout) bindings[0], (OnboardingSkipButtonView) bindings[4], (Button) bindings[3]);
        this.titleLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One full-invalidate bit. hasPendingBindings reports true from here until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }
}
