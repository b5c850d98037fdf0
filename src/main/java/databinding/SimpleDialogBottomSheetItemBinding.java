/*
 * Takes the row's only view, slot 0 of a mapBindings call with no id map, as labelView. The
 * binding has no variables. The one dirty bit that invalidateAll sets is cleared by
 * executeBindings without touching the label.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wage_parity.fismobile.R;

/**
 * Binds simple_dialog_bottom_sheet_item, one row of a bottom sheet list: a label that is the row itself. It has no variables.
 */
public class SimpleDialogBottomSheetItemBinding extends ViewDataBinding {
    public final TextView labelView;

    public static final int INIT_MARKER = 0;

    private long mDirtyFlags = -1;

    public SimpleDialogBottomSheetItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleDialogBottomSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.labelView = (TextView) bindings[0];
        // The root is labelView itself. Its plain tag is cleared here, and setRootTag then links
        // the root to this binding.
        this.labelView.setTag(null);
        setRootTag(root);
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
        // Every variable id is refused with false.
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
