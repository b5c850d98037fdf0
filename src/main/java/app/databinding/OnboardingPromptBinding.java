/*
 * Binds an onboarding prompt layout with three check boxes, a wrapping frame, a prompt text, a
 * submit button and a skip button under a titled root. The public constructor maps eight slots,
 * and the private one passes them to OnboardingBinding8 in that class's order and schedules a
 * rebind. The dirty flag is guarded by the binding's lock, set by invalidateAll and cleared by
 * executeBindings, with nothing bound in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class OnboardingPromptBinding extends OnboardingBinding8 {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.prompt, 1);
        viewIndexes.put(R.id.always, 2);
        viewIndexes.put(R.id.while_using_app_wrap, 3);
        viewIndexes.put(R.id.while_using_app, 4);
        viewIndexes.put(R.id.never, 5);
        viewIndexes.put(R.id.submit, 6);
        viewIndexes.put(R.id.skip_button, 7);
    }

    public long dirtyFlags = -1L;

    public OnboardingPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private OnboardingPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Order follows the superclass parameters, not the slots: 2, 5, 1, 7, 6, 0, 4, 3. Each
        // cast must match the layout's view type or construction throws ClassCastException.
        super(bindingComponent, root, 0,
            (CheckBox) views[2], (CheckBox) views[5], (TextView) views[1],
            (OnboardingSkipButtonView) views[7], (Button) views[6],
            (TitledLinearLayout) views[0], (CheckBox) views[4], (FrameLayout) views[3]);
        this.titledLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewId, Object data, int varId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
