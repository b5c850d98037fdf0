/*
 * Binds a layout whose FrameLayout holds the R.id.phone TextView. The constructor maps both views,
 * passes the TextView to the base class, tags the root and queues one rebind. It binds no
 * variables, so only mDirtyFlags changes.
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

public class PhoneBinding extends PhoneBaseBinding {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        ID_TO_INDEX.put(R.id.phone, 1);
    }
    public PhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: the FrameLayout at 0 and the phone view at 1, taken from ID_TO_INDEX.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, ID_TO_INDEX));
    }

    private PhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1, so hasPendingBindings is true until executeBindings clears it.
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
