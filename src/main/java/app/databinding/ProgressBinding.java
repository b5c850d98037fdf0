/*
 * Binds a layout made of a single ProgressBar. The constructor maps one slot, passes that view to
 * the base class, tags the root and queues one rebind. With no id table and no variables,
 * mDirtyFlags is its only state.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class ProgressBinding extends OutlineProgressBarBinding {

    public long mDirtyFlags = -1L;
    public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // With one slot and no id table, index 0 holds the only mapped view; the array is used
        // inline and not kept.
        super(bindingComponent, root, 0, (ProgressBar) mapBindings(bindingComponent, root, 1,
                null, null)[0]);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}
