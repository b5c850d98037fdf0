/*
 * Binds a pharmacy detail block. A table title and the name, phone and address texts are found by
 * id under a LinearLayout root and passed to TextFieldsBinding. Nothing is observed or bound, so a
 * rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class PharmacyItemBinding extends TextFieldsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(R.id.pharmacy_table_title, 1);
        viewIds.put(R.id.pharmacy_name, 2);
        viewIds.put(R.id.pharmacy_phone, 3);
        viewIds.put(R.id.pharmacy_address, 4);
    }

    public PharmacyItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private PharmacyItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed as address (4), name (2), phone (3) and title (1), which is the parent's
        // parameter order. Reordering them changes which parent field holds each view.
        super(bindingComponent, view, 0, (TextView) bindings[4] , (TextView) bindings[2] , (TextView) bindings[3] , (TextView) bindings[1]  );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Reports every variable id as handled without storing it.
        return true;
    }
}
