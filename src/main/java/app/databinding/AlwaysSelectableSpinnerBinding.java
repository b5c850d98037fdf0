/*
 * Binds a layout whose top level is several root views instead of one. The constructor collects
 * two tagged views from those roots, passes them to SpinnerTextBinding as the spinner and the
 * value text, and marks the binding dirty. No variables or observed fields exist, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AlwaysSelectableSpinnerBinding extends SpinnerTextBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single 0x1
     * bit, and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public AlwaysSelectableSpinnerBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills two slots, 0 and 1, from the binding tags on the roots, so no id table
        // is passed.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }
    private AlwaysSelectableSpinnerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.zenrador.fismobile.view.AlwaysSelectableSpinner) bindings[0]
                , (com.zenrador.fismobile.view.AutoSizeFontTextView) bindings[1]
                );
        this.spinner.setTag(null);
        this.valueText.setTag(null);
        // Registers this binding on each root view, so it can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
