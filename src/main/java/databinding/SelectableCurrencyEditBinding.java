/*
 * Finds the currency input by id and passes it to the base class. With no variables and no
 * observed fields, a rebind only clears the single dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.CurrencyEditBinding;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;

/**
 * Binds selectable_currency_edit_item, the amount cell of a selectable grid: its currency input, found by id. It has no variables.
 */
public class SelectableCurrencyEditBinding extends CurrencyEditBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectable_currency_edit, 1);
    }


    private long mDirtyFlags = -1;

    public SelectableCurrencyEditBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout and the currency input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SelectableCurrencyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CurrencyEditTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. It stays set from construction until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound to data. The pass just clears the bit, so hasPendingBindings turns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
