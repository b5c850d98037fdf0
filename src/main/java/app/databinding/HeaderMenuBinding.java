/*
 * Binds a header bar with menu, home, back, alert-count, profile and logout views and hands them
 * to UserAlertsBinding. No variables or observables are bound, so each rebind only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;
import com.wage_parity.fismobile.R;

public class HeaderMenuBinding extends UserAlertsBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        // The six header child ids take slots 1 to 6; slot 0 is the root LinearLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header_menu, 1);
        VIEW_IDS.put(R.id.header_menu_home, 2);
        VIEW_IDS.put(R.id.header_menu_back, 3);
        VIEW_IDS.put(R.id.header_alert_icon, 4);
        VIEW_IDS.put(R.id.header_profile, 5);
        VIEW_IDS.put(R.id.header_logout, 6);
    }

    public long dirtyFlags = -1;

    public HeaderMenuBinding(@NonNull DataBindingComponent bindable, @NonNull View root) {
        // Seven slots: the root plus the six mapped children.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 7, null, VIEW_IDS));
    }

    private HeaderMenuBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // Arguments are not in slot order: alert count (4), root layout (0), logout text (6), menu
        // (1), back frame (3), home (2), profile (5). Each cast must match the super constructor's
        // parameter type at that position.
        super(bindable,
                root,
                0,
                (UserAlertsCountView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[6],
                (ImageView) bindings[1],
                (FrameLayout) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[5]);

        // Clears the tag on alertsContainer, a view stored by UserAlertsBinding's constructor.
        alertsContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable slots (count 0), so no change is ever reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
