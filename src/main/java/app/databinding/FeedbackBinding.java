/*
 * Binds the feedback form layout to its superclass fields. Four views found by id fill slots 1 to
 * 4, and the root layout sits in slot 0. Apart from storing the binding on the root and scheduling
 * a first pass, nothing is bound. executeBindings therefore only clears the dirty flag, and
 * hasPendingBindings reports whether that pass has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class FeedbackBinding extends EditFormBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.feedback_input, 1);
        viewIds.put(R.id.feedback_min, 2);
        viewIds.put(R.id.feedback_max, 3);
        viewIds.put(R.id.send_feedback_button, 4);
    }

    public long dirtyFlags = -1;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are passed in that order, so the view mapped from the max id comes before
        // the one mapped from the min id; keep both sides in step when changing either.
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (Button) bindings[4]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
