/*
 * Concrete binding for a single selectable value inside a CardView: the EqualWidthHeightTextView
 * found by its id goes to EqualWidthTextBinding, the card root is untagged and tagged with this
 * binding, and a rebind is scheduled. There are no variables, so setVariable stores nothing and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.EqualWidthHeightTextView;
import com.wage_parity.fismobile.R;

public class SelectableValueBinding extends EqualWidthTextBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.selectableValue, 1);

    }

    public SelectableValueBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2: slot 0 is the CardView root and slot 1 is the selectableValue view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private SelectableValueBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The cast throws ClassCastException if the view with that id is of another type.
        super(bindingComponent, root, 0
                , (EqualWidthHeightTextView) views[1]);
        ((CardView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
