/*
 * Binds the sign-in footer, a root LinearLayout with four text links, to LoadingIndicatorBinding.
 * It has no variables or observed fields, so each rebind only clears the dirty flag. The public
 * constructor maps the layout's views into a five-slot array, and the private one hands the four
 * links to the superclass. It then tags the root view with this binding and schedules a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

/**
 * layout/layout_sign_in_footer: the same four links as the sw600dp variant (LoginProblemsBinding2).
 */
public class SignInFooterBinding extends LoadingIndicatorBinding {
    /**
     * Maps each link's view id to its slot in the bindings array; slot 0 is the root layout, which
     * needs no id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginProblemsView, 1);
        sViewsWithIds.put(R.id.privacyView, 2);
        sViewsWithIds.put(R.id.termsAndConditionsView, 3);
        sViewsWithIds.put(R.id.contactUsView, 4);
    }

    public long mDirtyFlags = -1L;

    public SignInFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four links listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SignInFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order is contactUsView (slot 4), null, loginProblemsView (1),
        // privacyView (2) and termsAndConditionsView (3), not slot order.
        super(bindingComponent, root, 0, (TextView) bindings[4], null, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the binding be looked up again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit, so any non-zero value means a rebind is pending;
            // executeBindings sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything, because the layout has no
        // variables to set.
        return true;
    }
}
