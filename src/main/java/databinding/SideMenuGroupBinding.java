/*
 * Finds the group title by id and gives it to the base class. Nothing is bound, so the first pass
 * clears the dirty bit set by invalidateAll and changes nothing else.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.TextBinding;
import com.wage_parity.fismobile.R;

/**
 * Binds view_side_menu_group, a group heading of the side menu: its title, found by id. It has no variables.
 */
public class SideMenuGroupBinding extends TextBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_menu_group_title, 1);
    }


    private long mDirtyFlags = -1;

    public SideMenuGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout and the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SideMenuGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a registration to report.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit; it keeps hasPendingBindings true until the first pass.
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
        // Every id is refused, so generic callers get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
