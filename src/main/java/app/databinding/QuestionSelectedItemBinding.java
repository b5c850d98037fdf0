/*
 * Binds a selected-question row layout holding a text and an arrow image under a linear root. The
 * public constructor maps three slots, and the private one passes the image, then the text, to
 * ProgressDetailBinding and schedules a rebind. After that, the lock-guarded dirty flag only moves
 * between 1 and 0, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class QuestionSelectedItemBinding extends ProgressDetailBinding {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.question_selected_item_text, 1);
        viewIndexes.put(R.id.question_selected_item_arrow, 2);
    }

    /**
     * Example: after construction the flag is 1, so hasPendingBindings returns true. Once
     * executeBindings runs, the flag is 0 and the result is false until invalidateAll runs again.
     */
    public long dirtyFlags = -1L;

    public QuestionSelectedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private QuestionSelectedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[2], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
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
