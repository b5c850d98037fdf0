/*
 * Concrete binding with one id-mapped text view under a LinearLayout root, and no bound data.
 * Construction requests one rebind, and executeBindings does nothing but clear the dirty flags, so
 * hasPendingBindings returns false once that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class HelpOpportunitiesBinding extends SingleTextBinding8 {
    /**
     * The single entry places the score text view in slot 1 of a two-slot array; slot 0 holds the
     * root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.help_opportunities_tv_with_score, 1);
    }

    public HelpOpportunitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    private HelpOpportunitiesBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 0 is cast to LinearLayout, so the layout's root must be one.
        super(bindingComponent, root, 0, (TextView) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
