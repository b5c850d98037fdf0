/*
 * Maps the root and three views found by id into four slots, and passes the chosen-question view,
 * the answer input and the spinner to the superclass. invalidateAll sets bit 0x1 and
 * executeBindings only clears it, so a rebind changes no view. hasPendingBindings is true only
 * between those two calls.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

/**
 * Binds view_sign_up_question: the chosen question, the answer field and the question spinner, found by id.
 * It has no variables.
 */
public class SignUpQuestionBinding extends app.databinding.SignUpQuestionBinding {
    /**
     * Slots 1 to 3 follow the order in which the superclass constructor takes its views: hint,
     * input, spinner.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_up_question_hint, 1);
        sViewsWithIds.put(R.id.sign_up_question_input, 2);
        sViewsWithIds.put(R.id.sign_up_question_spinner, 3);
    }


    private long mDirtyFlags = -1;

    public SignUpQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SignUpQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SignUpQuestionSelectedItem) bindings[1], (EditText) bindings[2], (AlwaysSelectableSpinner) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first scheduled pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable through the generic API reports it
        // as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
