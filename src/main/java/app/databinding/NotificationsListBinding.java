/*
 * Binds a notifications screen whose root is a NotificationTitledLinearLayout holding a radio
 * group of three filter buttons, a no-data text view and a RecyclerView. All views except the root
 * are found by id and passed to NotificationSettingsBinding. There are no variables and no
 * observed fields, so executeBindings only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.NotificationTitledLinearLayout;
import com.wage_parity.fismobile.R;

public class NotificationsListBinding extends NotificationSettingsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the seven-entry bindings array; slot 0 is the root, which
        // has no entry here.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_all, 2);
        sViewsWithIds.put(R.id.radio_messages, 3);
        sViewsWithIds.put(R.id.radio_opportunities, 4);
        sViewsWithIds.put(R.id.no_data_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Set to 0x1 by invalidateAll in the constructor and cleared by executeBindings, so
     * hasPendingBindings is true until the first bind pass.
     */
    public long mDirtyFlags = -1L;

    public NotificationsListBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private NotificationsListBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                view,
                0,
                ((NotificationTitledLinearLayout) bindings[0]),
                ((TextView) bindings[5]),
                ((RadioButton) bindings[2]),
                ((RadioGroup) bindings[1]),
                ((RadioButton) bindings[3]),
                ((RadioButton) bindings[4]),
                ((RecyclerView) bindings[6])
        );
        // Only the root's tag is cleared; the other views are matched through sViewsWithIds.
        this.notificationContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable reports it as not applied.
        return false;
    }
}
