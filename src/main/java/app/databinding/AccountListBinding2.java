/*
 * Binds a layout holding a RecyclerView list and an empty-state TextView, and exposes both through
 * RecyclerTitleBinding. No variables or observables are bound, so each rebind only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class AccountListBinding2 extends RecyclerTitleBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 holds the
     * root LinearLayout whose tag the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.account_list_empty_text, 1);
        VIEW_IDS.put(R.id.account_items_list, 2);
    }

    public long dirtyFlags = -1;

    public AccountListBinding2(@NonNull DataBindingComponent bindable, @NonNull View root ) {
        // mapBindings walks the view tree under root into 3 slots and puts each view listed in
        // VIEW_IDS at its mapped index.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 3, null, VIEW_IDS));
    }

    private AccountListBinding2(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable,
                root,
                0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets a later binding lookup on that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int type) {
        // No observables are registered (local field count 0), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
