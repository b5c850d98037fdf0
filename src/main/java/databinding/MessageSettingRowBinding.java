/*
 * Binds one message setting row: it maps two slots, the titled layout root and the delivery method
 * grid, and passes both to MessageSettingItemBinding. The only state is dirtyFlags, which
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

/**
 * Binds a message setting: the titled layout and its delivery method grid. It has no variables.
 */
public class MessageSettingRowBinding extends MessageSettingItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root needs no id; it is slot 0 and also the settingLayout view.
        sViewsWithIds.put(R.id.delivery_method_grid, 1);
    }

    public long dirtyFlags = -1;

    public MessageSettingRowBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: root and grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MessageSettingRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes up as settingLayout, so the binding's root and its titled layout are the
        // same view.
        super(bindingComponent, root, 0
            , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
            , (com.zenrador.fismobile.view.GridSelectableView) bindings[1]);
        ((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return true;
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
