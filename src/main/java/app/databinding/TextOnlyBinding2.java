/*
 * Binds a layout that is a single TextView. The constructor maps one slot with no id table, passes
 * that view to the base class as textView, tags the root and queues one rebind. It binds no
 * variables, so mDirtyFlags is its only state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class TextOnlyBinding2 extends TextBinding {

    public long mDirtyFlags = -1L;
    public TextOnlyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Index 0 is the only slot; the array is used inline and not kept.
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1,
                null, null)[0]);
        this.textView.setTag(null);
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
