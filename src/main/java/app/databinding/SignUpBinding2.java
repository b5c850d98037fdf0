/*
 * Binds a sign-up layout whose root LinearLayout holds an included sign-in footer plus a loading
 * view, an email field, an error view and a submit button, all passed to LoadingInputBinding. The
 * included layout arrives as its own LoadingIndicatorBinding and is watched as local field 0, so
 * each step of the cycle reaches it. invalidateAll invalidates it too, hasPendingBindings asks it,
 * and executeBindings runs its pending bindings after clearing this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.wage_parity.fismobile.R;

public class SignUpBinding2 extends LoadingInputBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Declares that slot 0, the root, includes layout_sign_in_footer, whose binding goes in
        // slot 1.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_sign_in_footer"}, new int[]{1}, new int[]{R.layout.layout_sign_in_footer});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.sign_up_questions_loading, 2);
        VIEW_ID_MAP.put(R.id.email_question, 3);
        VIEW_ID_MAP.put(R.id.errorView, 4);
        VIEW_ID_MAP.put(R.id.submitButton, 5);
    }

    public long dirtyFlags;

    public SignUpBinding2(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root, the included footer, and the four views in VIEW_ID_MAP at slots 2
        // to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private SignUpBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (EditText) objects[3], (TextView) objects[4], (LoadingIndicatorBinding) objects[1], (AnimatedLoadingIndicator) objects[2], (Button) objects[5]);
        this.dirtyFlags = -1;
        // Links the included binding to this one, so its rebinds are driven from here.
        setContainedBinding(this.loadingIndicator);
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingIndicator((LoadingIndicatorBinding) observable, fieldId);
            default:
                return false;
        }
    }

    // Field id 0 stands for a change of any property.
    private boolean onChangeLoadingIndicator(LoadingIndicatorBinding LoadingIndicator2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The footer's bindings run even when this binding has nothing of its own to do.
        executeBindingsOn(this.loadingIndicator);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full pass; bit 0 is set by onChangeLoadingIndicator.
            this.dirtyFlags = 2;
        }
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
