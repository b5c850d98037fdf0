/*
 * Binds a login help layout: a container holding four text views for login problems, privacy,
 * terms and contact, all found by id, with no data variables. The constructor hands the views to
 * the superclass and schedules one pass, and that pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class LoginHelpBinding extends SummaryBinding4 {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each id gets a slot from 1 to 4; slot 0 is the container, which gives the five slots
        // passed to mapBindings.
        VIEW_IDS.put(R.id.loginProblemsView, 1);
        VIEW_IDS.put(R.id.privacyView, 2);
        VIEW_IDS.put(R.id.termsAndConditionsView, 3);
        VIEW_IDS.put(R.id.contactUsView, 4);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginHelpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // the views are mapped once and handed on to the superclass
    private LoginHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The contact view in slot 4 is passed first to match the superclass constructor's
        // parameter order; the rest follow slot order.
        super(bindingComponent, root, 0
                , ((TextView) bindings[4])
                , ((android.widget.LinearLayout) bindings[0])
                , ((TextView) bindings[1])
                , ((TextView) bindings[2])
                , ((TextView) bindings[3])
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing bound, this single bit only marks that the initial pass has not run
            // yet.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
