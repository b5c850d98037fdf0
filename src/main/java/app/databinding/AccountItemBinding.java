/*
 * Binds a card layout that holds an action container and a label, with no variables and no
 * observed fields. The public constructor maps the view tree into a three-slot array, and the
 * private one hands slots 1 and 2 to the superclass and tags the root. invalidateAll then leaves
 * one dirty bit, which the next executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class AccountItemBinding extends AccountItemActionBinding  {

    /**
     * Maps view ids to slots in the mapBindings array; slot 0 is left for the root CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_item_action_container, 1);
        sViewsWithIds.put(R.id.account_item_action_label, 2);
    }

    public AccountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);

        // Registering the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding find it from the view later.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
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
