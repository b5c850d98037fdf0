/*
 * Fills three slots through mapBindings: root 0, save button 1, and grid 2, the only one listed in
 * the id map. The grid goes to the superclass. The save button stays here with one
 * IndexedClickListener, whose callback is this binding's onItemClick. Bit 0x2 from invalidateAll
 * attaches that listener. Bit 0x1 from setItem only records that the model changed, and
 * onItemClick reads the model at click time.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.click.IndexedClickListener;
import app.databinding.GridSelectableBinding;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel;

/**
 * Binds fragment_statement_delivery: the save button and the grid of delivery types, with the view model the screen sets.
 */
public class StatementDeliveryBinding extends GridSelectableBinding implements IndexedClickListener.Callback {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statement_delivery_grid, 2);
    }

    public final Button saveButton;
    public final View.OnClickListener clickListener;

    private long mDirtyFlags = -1;

    public StatementDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StatementDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GridSelectableView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.saveButton = (Button) bindings[1];
        this.saveButton.setTag(null);
        setRootTag(root);
        // The listener is built after the views are assigned and before invalidateAll, so the
        // first executeBindings has a listener to attach.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((StatementDeliveryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(StatementDeliveryViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // For example, the flags are 0 after a bind and setItem makes them 0x1.
            // executeBindings then sees 0x1 & 0x2 = 0 and leaves the button alone, yet the next
            // click still uses the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a first or forced pass attaches the click listener, since nothing else sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Save button: with a chosen delivery type the upload starts, otherwise an event is posted
     * (the screen shows statement_delivery_error).
     */
    @Override
    public final void onItemClick(int position, View view) {
        // The model is read at click time, and with none set the click is ignored.
        StatementDeliveryViewModel viewModel = mItem;
        if (viewModel != null) {
            if (viewModel.getSelectedDeliveryType() != null) {
                viewModel.uploadDeliveryType();
            } else {
                // A new Object is posted on each failed save, so each one reaches observers as a
                // separate event.
                viewModel.getDeliveryEvents().postValue(new Object());
            }
        }
    }
}
