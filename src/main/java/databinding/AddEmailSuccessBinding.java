/*
 * Binds a success screen that has nothing to show from data. The constructor maps the root and the
 * button into two slots, hands the button to the parent binding and tags the root. Each later
 * rebind just clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SingleButtonBinding2;
import com.wage_parity.fismobile.R;

/**
 * Binding of fragment_opportunity_add_email_address_success: a titled success screen whose only looked-up view is its button. Nothing is
 * observed, so the local field count is 0.
 */
public class AddEmailSuccessBinding extends SingleButtonBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // The button goes to slot 1; the root takes slot 0 without an id.
        viewIds.put(R.id.opportunity_add_email_done_button, 1);
    }

    public AddEmailSuccessBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root TitledLinearLayout and slot 1 is the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private AddEmailSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable, since the layout declares none.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough to mark the single pending pass, which executeBindings clears.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
