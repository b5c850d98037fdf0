/*
 * Binds a card layout with a header TextView and a details TextView to TwoTextBinding. No
 * variables or observables exist, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class CardDetailsBinding extends TwoTextBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Header text maps to slot 1 and details text to slot 2; slot 0 is the root CardView.
        VIEW_IDS.put(R.id.headerView, 1);
        VIEW_IDS.put(R.id.detailsView, 2);
    }

    public long dirtyFlags = -1;

    public CardDetailsBinding(@NonNull DataBindingComponent bindable, @NonNull View root) {
        // Three slots: the root card plus the two text views.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 3, null, VIEW_IDS));
    }

    private CardDetailsBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // Slot 2 (detailsView) is passed ahead of slot 1 (headerView), following the order of the
        // super constructor's parameters.
        super(bindable,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[1]);

        ((CardView) bindings[0]).setTag(null);

        // Registers this instance on the root so later lookups return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With local field count 0, nothing is observed, so a change never dirties the binding.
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
        // Reports any variable id as handled without keeping the value.
        return true;
    }
}
