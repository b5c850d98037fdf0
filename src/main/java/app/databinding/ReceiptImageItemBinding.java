/*
 * Finds a receipt image and its remove button by id and passes them to the superclass. It binds no
 * variables, so the dirty bit set by invalidateAll only marks a pending pass, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class ReceiptImageItemBinding extends IconButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by id: the remove button in slot 1 and the receipt image in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_image_button, 1);
        sViewsWithIds.put(R.id.claim_receipt_image, 2);
    }

    public ReceiptImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots, with slot 0 the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ReceiptImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the image first and then the button, the reverse of their slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass only clears the bits.
            mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings true until the next executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, since this layout
        // declares no variables.
        return true;
    }
}
