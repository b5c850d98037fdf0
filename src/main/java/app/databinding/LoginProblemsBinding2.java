/*
 * Binding for a login-help layout with four text entries (login problems, privacy, terms and
 * conditions, contact us), which are found by id and passed to the LoadingIndicatorBinding base.
 * It binds no expressions, so its dirty flag only tracks whether a pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class LoginProblemsBinding2 extends LoadingIndicatorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginProblemsView, 1);
        sViewsWithIds.put(R.id.privacyView, 2);
        sViewsWithIds.put(R.id.termsAndConditionsView, 3);
        sViewsWithIds.put(R.id.contactUsView, 4);
    }

    /**
     * Marks a pending pass: -1 until the first executeBindings, 1 after invalidateAll, 0 after a
     * pass.
     */
    public long mDirtyFlags2 = -1L;

    public LoginProblemsBinding2(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 5 slots: the root layout plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoginProblemsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // null is passed as the base's second view because none of the five mapped slots supplies
        // one. The order is slot 4, null, then slots 1 to 3.
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , null
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all bindings to
     * be re-executed on the next animation frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags2 = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags2 = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        return true;
    }
}
