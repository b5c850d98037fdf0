/*
 * Binds a labeled profile detail row. The root HorizontalLabeledContainerView and the value text,
 * which the static table puts in slot 1, go to the base binding. No variables or fields are
 * observed, so each rebind only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

public class ProfileDetailsBindingImpl extends AbstractViewBinding {

    /**
     * The value view takes slot 1, after the root at slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.profile_details_value, 1);
    }

    public long dirtyFlags = -1;

    public ProfileDetailsBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Two slots: the root and profile_details_value.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, null, VIEW_IDS));
    }

    private ProfileDetailsBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The root goes in as primaryView and the value text as secondaryView. The next line reads
        // the root back from primaryView.
        super(dataBindingComponent, root, 0, (HorizontalLabeledContainerView) bindings[0], (TextView) bindings[1]);
        HorizontalLabeledContainerView container = (HorizontalLabeledContainerView) primaryView;
        // The root's plain tag is cleared before the keyed dataBinding tag is set on it.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
        synchronized(this) {
            // The one bit that invalidateAll sets, which keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
