/*
 * Binds a delete-account screen whose root is a TitledLinearLayout holding one button, and hands
 * the button to ButtonBinding3. No variables or observables are bound, so executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class DeleteAccountBinding extends ButtonBinding3 {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The delete button maps to slot 1; slot 0 is the root TitledLinearLayout.
        VIEW_IDS.put(R.id.delete_account_button, 1);
    }

    public long dirtyFlags = -1;

    public DeleteAccountBinding(@NonNull DataBindingComponent bindable, @NonNull View root) {
        // Two slots: the root layout and the button.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 2, null, VIEW_IDS));
    }

    private DeleteAccountBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable,
                root,
                0,
                (Button) bindings[1]);

        ((TitledLinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered (local field count 0), so this always returns false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing it.
        return true;
    }
}
