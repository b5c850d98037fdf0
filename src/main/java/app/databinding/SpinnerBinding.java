/*
 * Binds a LinearLayout holding one AnimatedLoadingIndicator to AnimatedLoadingBinding, with no
 * variables or observed fields. Construction maps two slots, tags the root with the binding and
 * marks one dirty bit, which the next executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.wage_parity.fismobile.R;

public class SpinnerBinding extends AnimatedLoadingBinding  {

    /**
     * spinner maps to slot 1; slot 0 is the root LinearLayout, whose tag the constructor resets to
     * null after mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 1);
    }

    public SpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedLoadingIndicator) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from invalidateAll until executeBindings runs, for example right after
     * construction, when the flag is 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The flag is set under the lock before requestRebind, so the scheduled pass sees pending
     * work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
