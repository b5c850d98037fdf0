/*
 * Binds a layout with one dropdown TextView inside a root LinearLayout and exposes it through
 * TextBinding. Nothing observable is bound, so a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class AddDependentBinding2 extends TextBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The dropdown text goes to slot 1; slot 0 is the root LinearLayout.
        VIEW_IDS.put(R.id.add_dependent_dropdown_text, 1);
    }

    public long dirtyFlags = -1;

    public AddDependentBinding2(@NonNull DataBindingComponent bindable, @NonNull View root) {
        // Two slots: the root at 0 and the dropdown text at 1.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 2, null, VIEW_IDS));
    }

    private AddDependentBinding2(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable,
                root,
                0,
                (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so a binding lookup on that view finds it.
        root.setTag(R.id.dataBinding, this);
        // Marks bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field count is 0, so there are no observable slots whose changes could dirty the
        // binding.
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
        // Accepts any variable id as handled without storing it.
        return true;
    }
}
