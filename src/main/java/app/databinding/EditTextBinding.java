/*
 * Binds a layout with several root views that holds one EditText and has no variables. Its dirty
 * bits only record whether the first bind has run.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public  class EditTextBinding extends SingleEditTextBinding {

    public long mDirtyFlags = -1L;

    public EditTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The View[] form of mapBindings walks every root and fills two slots: slot 0 is the
        // EditText and slot 1 is another view whose tag is then cleared.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view.
        super(bindingComponent, roots[0], 0, (EditText) bindings[0]);
        ((View) bindings[1]).setTag(null);
        this.editText.setTag(null);
        // Tags the root views with this binding so it can be found from them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the bits makes hasPendingBindings report
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the first bind as pending and schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The base gets a field count of 0, so no observed field exists.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
