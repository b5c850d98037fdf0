/*
 * Looks up the count text view by id and exposes it to callers. With no variables and no observed
 * fields, a rebind only clears the one dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wage_parity.fismobile.R;

/**
 * Binds layout_opportunities_subtitle, the subtitle row of the opportunities list: the opportunities count, found by id.
 * It has no variables.
 */
public class OpportunitiesSubtitleBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opportunities_number_container, 1);
    }

    public final TextView opportunitiesNumberContainer;

    private long mDirtyFlags = -1;

    public OpportunitiesSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout and the count text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OpportunitiesSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the layout binds no data.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.opportunitiesNumberContainer = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit. It makes hasPendingBindings true until the first pass runs.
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
        // Every variable id is refused, so generic callers get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
