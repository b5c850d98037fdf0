/*
 * Binds the notification opt-in dialog to RadioChoiceBinding. Ids for the radio group, both
 * options and the confirm and cancel buttons map to slots 1–5, with the root TitledLinearLayout at
 * slot 0. No variables are bound, so a rebind only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class NotificationOptInBinding extends RadioChoiceBinding {

    /**
     * Constructor casts follow superclass order: cancel (5), confirm (4), group (1), opt in (2),
     * opt out (3). Moving a slot here requires moving its cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_opt_in, 2);
        sViewsWithIds.put(R.id.radio_opt_out, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }
    public long mDirtyFlags = -1L;
    public NotificationOptInBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NotificationOptInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                );
        ((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Accepts every id and reports success, although nothing is stored.
        return true;
    }
}
