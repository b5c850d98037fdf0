/*
 * Binds a TitledLinearLayout root holding one GridSelectableView. The constructor maps the two
 * views, passes both to the base class, tags the root and queues one rebind. It binds no
 * variables, so mDirtyFlags is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class SelectableGridBinding extends GridBinding {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        ID_TO_INDEX.put(R.id.selectable_container, 1);
    }
    public SelectableGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: the root at 0 and the selectable_container view at 1, taken from
        // ID_TO_INDEX.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, ID_TO_INDEX));
    }

    private SelectableGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitledLinearLayout) bindings[0], (GridSelectableView) bindings[1]);
        this.titledLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
        synchronized(this) {
            // Only clears the flag; neither view is written here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}
