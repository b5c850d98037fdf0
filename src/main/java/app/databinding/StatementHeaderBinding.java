/*
 * Binds a statement header with a text label, a content container and an action button, and turns
 * clicks on the button into confirmation events on a StatementDeliveryViewModel. The click
 * listener is built once in the constructor and attached in executeBindings whenever bit 0x2, set
 * by invalidateAll, is dirty. Setting the view model only marks bit 0x1. The click handler reads
 * the stored view model at click time, so a later setViewModel takes effect without reattaching
 * the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.click.IndexedClickListener;
import app.core.ConsumableValue;
import app.core.ConsumableLiveData;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel;

public class StatementHeaderBinding extends LabeledTextBinding implements IndexedClickListener.Callback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 0 and 1, the root and the action button, are not listed here; mapBindings fills
        // them from view tags.
        VIEW_IDS.put(R.id.statement_content, 2);
        VIEW_IDS.put(R.id.header_text, 3);
    }
    // views
    public final Button actionButton;
    // listeners
    public final View.OnClickListener clickListener;

    public StatementHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // The bound views are looked up once and then handed to the parent.
    private StatementHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 is attached to this listener, but onItemClick never checks it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(StatementDeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2. The listener is therefore attached after construction and
        // after any full invalidation, but not after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void onItemClick(int indexedVal, View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same view model; with no
        // view model set, the click does nothing.
        StatementDeliveryViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            ConsumableLiveData<Object> updateRequests = viewModel.getConfirmationEvents();
            // A new Object is wrapped on each click, so every click sends a distinct value.
            // LiveData.setValue must run on the main thread, where click callbacks arrive.
            Object value = new Object();
            updateRequests.liveData.setValue(new ConsumableValue<>(value));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((StatementDeliveryViewModel) variable);
            return true;
        }
        return false;
    }
}
