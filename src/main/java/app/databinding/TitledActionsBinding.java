/*
 * Binds a titled row layout that has a title, description, divider and actions container, and no
 * binding expressions. The constructor maps five slots, passes the four id-only views to
 * DetailRowBinding, stores itself on the root and schedules a bind. executeBindings only clears
 * the flag, so a bind pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class TitledActionsBinding extends DetailRowBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // These ids fill slots 1 to 4; slot 0 is the FrameLayout root.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.descriptionView, 2);
        sViewsWithIds.put(R.id.divider22, 3);
        sViewsWithIds.put(R.id.actions, 4);
    }

    // values holder
    public long mDirtyFlags = -1;

    public TitledActionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private TitledActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: actions from slot 4, description 2, divider 3
        // and title 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[2], (View) bindings[3],
                (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One full-invalidate bit. hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }
}
