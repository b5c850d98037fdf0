/*
 * Binds an onboarding screen layout that has no binding variables. The constructor maps the
 * inflated views, passes the two frame layouts and the progress bar to LoadingBinding, and tags
 * the root with this binding. The dirty flags only record whether a rebind is pending, and
 * executeBindings clears them because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class OnboardingBinding6 extends LoadingBinding {

    /**
     * Slot numbers for the views with ids in the bindings array; slot 0 holds the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_header, 1);
        sViewsWithIds.put(R.id.onboarding_back, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OnboardingBinding6(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, sViewsWithIds));
    }

    private OnboardingBinding6(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[1], (ProgressBar) bindings[3]);
        LinearLayout boundView0 = ((LinearLayout) bindings[0]);
        boundView0.setTag(null);
        // Tagging the root makes binding lookups on that view return this instance.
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
        // Accepts every variable id without storing anything.
        return true;
    }
}
