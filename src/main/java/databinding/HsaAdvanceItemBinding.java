/*
 * Binds an HSA advance row whose layout has more than one root view, so it is built from an array
 * of roots and keys its state on the first. Two variables, the advance item and a label, go
 * through setVariable or their setters. Each setter stores the value in the superclass field,
 * marks a dirty bit, notifies observers and requests a rebind. executeBindings clears the flags
 * without writing any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

/**
 * Binds an HSA advance row, built from the roots of its layout.
 */
public class HsaAdvanceItemBinding extends app.databinding.HsaAdvanceItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    public long dirtyFlags = -1;

    public HsaAdvanceItemBinding(DataBindingComponent bindingComponent, View[] root) {
        // One slot, root[0]; no views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private HsaAdvanceItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Given the whole array, so every root carries this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh and 0x1 and 0x2 belong to the two variables; after
            // construction, setLabel leaves 0x4 | 0x2 = 0x6.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id matching neither variable returns false and changes nothing.
        if (BR.advanceItem == variableId) {
            setAdvanceItem((com.zenrador.fismobile.model.account.HsaAdvanceItem) variable);
        } else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdvanceItem(com.zenrador.fismobile.model.account.HsaAdvanceItem advanceItem) {
        this.advanceItem = advanceItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.advanceItem);
        super.requestRebind();
    }

    @Override
    public void setLabel(java.lang.String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
