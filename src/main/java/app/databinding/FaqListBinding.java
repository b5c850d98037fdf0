/*
 * Binds the FAQ list screen to RecyclerListBinding2. The empty-state container, contact text and
 * recycler view ids map to slots 1–3, and the root TitledLinearLayout occupies slot 0. Rebinding
 * only clears the dirty flag because nothing is bound to variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class FaqListBinding extends RecyclerListBinding2 {

    /**
     * The constructor passes slots in superclass order, not id order: slot 2 (contact text), then
     * 3 (list), then 1 (empty container). Renumbering here requires updating those casts.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.faq_list_empty, 1);
        sViewsWithIds.put(R.id.faq_contact_us, 2);
        sViewsWithIds.put(R.id.faq_list, 3);
    }
    public long mDirtyFlags = -1L;
    public FaqListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FaqListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                );
        ((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and reports success, although nothing is stored.
        return true;
    }
}
