/*
 * Binds a layout whose root is a single TextView, with no variables or observables, so rebinding
 * only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class TextBinding2 extends ProgressDetailBinding {
    public long dirtyFlags = -1;

    public TextBinding2(@NonNull DataBindingComponent bindable, @NonNull View root) {
        // No view ids are mapped (null array); the single slot holds the root TextView.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 1, null, null));
    }

    private TextBinding2(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable,
                root,
                0);

        ((TextView) bindings[0]).setTag(null);

        // Registers this binding on the root so a binding lookup on that view finds it.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field count is 0, so nothing is observed and no change is handled.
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
