/*
 * Binds a layout whose top view is a TitledLinearLayout holding a card container and a checkbox,
 * passing both to CheckCardBinding as typed fields. No variable is stored and no view is updated,
 * so the only state is a one-bit dirty flag: the constructor sets it through invalidateAll, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class BiometricBinding extends CheckCardBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the top view,
     * which the constructor casts to TitledLinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.use_biometric_container, 1);
        VIEW_IDS.put(R.id.use_biometric_checkbox, 2);
    }

    public BiometricBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the top view plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // The bound views are looked up once and then handed to the parent.
    private BiometricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (CardView) bindings[1]
            );
        ((TitledLinearLayout) bindings[0]).setTag(null);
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
        // The local field count passed to the parent is 0, so no observable is registered and
        // every change callback is ignored.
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
