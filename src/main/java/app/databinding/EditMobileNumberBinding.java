/*
 * Binds a row for editing a mobile number. mapBindings finds the number text, the status text and
 * the delete button by id under a TitledLinearLayout root, and they are passed to
 * ButtonWithLabelsBinding. Nothing is observed or bound, so executeBindings only resets the
 * pending flag that invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class EditMobileNumberBinding extends ButtonWithLabelsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(R.id.edit_mobile_number, 1);
        viewIds.put(R.id.edit_mobile_status, 2);
        viewIds.put(R.id.edit_mobile_delete, 3);
    }

    public EditMobileNumberBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 plus the three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private EditMobileNumberBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button (slot 3) goes first, then the number (1) and the status (2), following the
        // parent's parameter order rather than slot order.
        super(bindingComponent, view, 0, (Button) bindings[3] , (TextView) bindings[1] , (TextView) bindings[2]  );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves one pending bit, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
