/*
 * Ties a row layout's eight views to the fields of its superclass and binds no variables. The
 * static table gives seven view ids slots 1 to 7 in the array that mapBindings fills, with slot 0
 * being the root. The private constructor casts those slots into the superclass fields, tags the
 * root with this binding and calls invalidateAll. dirtyFlags only tracks whether a pass is
 * pending, because executeBindings clears it and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class AccordionHeaderBinding extends CheckableRowBinding {
    /**
     * Id-to-slot table read by mapBindings; slots 1 to 7 here line up with the casts in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public AccordionHeaderBinding(DataBindingComponent component, View root) {
        // The count 8 must cover slot 0 plus the highest slot in sViewsWithIds, which is 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private AccordionHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast follows the slot set in the static block, so changing a view's type in the
        // layout without changing its cast here throws ClassCastException.
        super(component, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[5], (CheckBox) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[1], (AppCompatCheckBox) bindings[4], (FrameLayout) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.dependent_checkbox, 2);
        sViewsWithIds.put(R.id.open_closed_indicator_container, 3);
        sViewsWithIds.put(R.id.open_closed_indicator, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.conditions_container, 6);
        sViewsWithIds.put(R.id.edit_button, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled while storing nothing.
        return true;
    }
}
