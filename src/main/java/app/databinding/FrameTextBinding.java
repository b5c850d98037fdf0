/*
 * Binds a layout whose FrameLayout holds a single TextView. The constructor maps both views,
 * passes the TextView to the base class, tags the root and queues one rebind. It binds no
 * variables, so the dirty flag is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class FrameTextBinding extends TextOnlyBinding {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        ID_TO_INDEX.put(R.id.text, 1);
    }
    public FrameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: the FrameLayout at 0 and the R.id.text view at 1, taken from
        // ID_TO_INDEX.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, ID_TO_INDEX));
    }

    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
            // Only clears the flag. No text is set here, so the TextView keeps whatever the layout
            // or other code gives it.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
