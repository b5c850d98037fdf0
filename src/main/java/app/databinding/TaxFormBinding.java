/*
 * Binds a tax-form chooser screen. It has a GridSelectableView mapped by id and a save button
 * found by binding tag, and the button's clicks return through an IndexedClickListener to
 * onItemClick. executeBindings only attaches that listener, and only when invalidateAll's bit 0x2
 * is set. The view model is read at click time in onItemClick, so setting it rebinds no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.IndexedClickListener;
import app.core.ConsumableLiveData;
import app.core.ConsumableValue;
import com.zenrador.fismobile.model.taxForm.TaxFormType;
import com.zenrador.fismobile.view.GridSelectableView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import viewmodel.opportunity.coroutines.TaxFormViewModel;

public class TaxFormBinding extends GridSelectableBinding2 implements
        IndexedClickListener.Callback {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the grid is mapped by id (slot 2). The save button at slot 1 and the root
        // LinearLayout at slot 0 come from binding tags.
        VIEW_IDS.put(R.id.tax_form_grid, 2);
    }

    @NonNull
    public final Button saveButton;
    /**
     * Created once in the constructor with this binding as the callback and index 1, then attached
     * to saveButton by executeBindings.
     */
    @NonNull
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    public TaxFormBinding(@NonNull DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable,
                        root,
                        3,
                        null,
                        VIEW_IDS));
    }

    private TaxFormBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable,
                root,
                0,
                (GridSelectableView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        // saveButton is a field of this class, so it is assigned from slot 1 after the super call.
        saveButton = (Button) bindings[1];
        this.saveButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll schedules the pass that attaches it, so executeBindings
        // never sees it unset.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }


    /**
     * Save button click: without a selected form type an event is posted,
     * otherwise the submission is started.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // The click position is not used. With no view model the click does nothing.
        TaxFormViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);

        if (viewModelNotNull) {
            TaxFormType taxFormType = viewModel.taxFormType;
            boolean taxFormTypeNotNull = (taxFormType != null);
            if (taxFormTypeNotNull) {
                viewModel.uploadDeliveryMethod();
            } else {
                ConsumableLiveData event = viewModel.selectionEvents;
                Object invalidView = new Object();
                event.postValue(invalidView);
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered (local field count 0), so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable TaxFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 only schedules a rebind; executeBindings checks nothing but bit 0x2.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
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
            // Bit 0x2 is the only bit executeBindings checks, so the click listener is attached on
            // the first pass after construction and after each full invalidation.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and reset under the lock, so a concurrent setViewModel cannot
            // lose its bit mid-pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 0x2L) != 0) {
            this.saveButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((TaxFormViewModel) variable);
            return true;
        }
        return false;
    }
}
