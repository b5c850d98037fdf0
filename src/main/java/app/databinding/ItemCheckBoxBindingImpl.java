/*
 * Binds a list item with a check box and a price text inside a root LinearLayout. The static table
 * assigns the two child ids to slots 1 and 2, and those views go to the base binding. No variables
 * or fields are observed, so a rebind only clears the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class ItemCheckBoxBindingImpl extends ProgressDetailBinding {

    /**
     * Slot 0 is the root, so the two child ids take slots 1 and 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.nameCheckBox, 1);
        VIEW_IDS.put(R.id.price, 2);
    }
    public long dirtyFlags = -1;

    public ItemCheckBoxBindingImpl(DataBindingComponent animationComponent, View view) {
        // Three slots: the root plus the two ids in VIEW_IDS.
        this(animationComponent, view, mapBindings(animationComponent, view, 3, null, VIEW_IDS));
    }

    private ItemCheckBoxBindingImpl(DataBindingComponent animationComponent, View view, Object[] bindings) {
        // Both children are cast here. A layout where nameCheckBox is not a CheckBox, or price is
        // not a TextView, fails with ClassCastException.
        super(animationComponent, view, 0, (CheckBox) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the item's root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
        synchronized(this) {
            // A single bit marks the pending rebind that the constructor requests.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
