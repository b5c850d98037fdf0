/*
 * Binding for a layout whose root is a single TextView, passed to the ProgressDetailBinding base
 * with no child views. With no ids to map and nothing bound, the class only tracks whether a
 * rebind was scheduled and clears that flag in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class SingleTextBinding9 extends ProgressDetailBinding {

    public long mDirtyFlags = -1L;

    public SingleTextBinding9(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // One slot and no id map, so the array holds only the root TextView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only the component, the root and a local field count of 0. The root
        // TextView is used only to clear its tag.
        super(bindingComponent, root, 0);
        ((TextView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all bindings to
     * be re-executed on the next animation frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are defined, so any id is accepted and has no effect.
        return true;
    }
}
