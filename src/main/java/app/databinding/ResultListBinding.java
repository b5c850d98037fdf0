/*
 * Drives a searchable result list from a QuanoTixViewModel through SearchListBinding3's title,
 * search field, RecyclerView and section layout. setViewModel, invalidateAll and the two
 * observable listeners set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and touches only the views they select. Observable slot 0 holds
 * zipCode and slot 1 holds isLoading, matching the cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import app.adapters.TextViewBindingAdapters;
import app.mivimex.QuanoTixViewModel;

/**
 * Binds QuanoTixViewModel.zipCode to the search field and isLoading to the title's visibility.
 * Edits in the search field flow back through textCallback.
 */
public class ResultListBinding extends SearchListBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        // Only the RecyclerView is mapped by id (slot 3). Slots 0 to 2 (section layout, search
        // field, title) come from the views' binding tags.
        VIEW_IDS.put(R.id.result_list, 3);
    }
    // bits: 0x1 zipCode, 0x2 isLoading, 0x4 viewModel, 0x8 invalidate all
    public long dirtyFlags = -1L;

    public ResultListBinding(@NonNull DataBindingComponent bindableComponent, @NonNull View root) {
        // Four slots: the root layout at 0 plus three children.
        this(bindableComponent, root, ViewDataBinding.mapBindings(bindableComponent, root, 4, null, VIEW_IDS));
    }

    private ResultListBinding(DataBindingComponent bindableComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the zipCode and isLoading observable slots.
        super(bindableComponent, root, 2, (TextView) bindings[2] , (RecyclerView) bindings[3] , (SearchEditText) bindings[1] , (TitledLinearLayout) bindings[0] );
        this.titleView.setTag(null);
        this.searchView.setTag(null);
        this.sectionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x8, which every mask in executeBindings includes, so the first pass binds text and
        // visibility and attaches the text watcher. textCallback is already assigned because field
        // initializers run before the constructor body.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so listener callbacks that arrive mid-pass set new
        // bits and schedule another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingTitledLinearLayoutAndroidViewVisibilityViewGone = 0;
        QuanoTixViewModel viewModel = this.viewModel;
        String viewModelZipCodeGet = null;
        // 0xf covers all bits; 0xd = 8|4|1 re-reads zipCode and 0xe = 8|4|2 re-reads isLoading.
        // Example: if only isLoading changed, flags = 0x2, so only the 0xe branch runs and only
        // the title visibility is reapplied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelZipCode = null;
                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.zipCode;
                }
                // Moves the slot-0 listener to the current zipCode field, or removes it when null,
                // so only the live view model is observed.
                updateRegistration(0, viewModelZipCode);
                if (viewModelZipCode != null) {
                    viewModelZipCodeGet = viewModelZipCode.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(1, viewModelIsLoading);
                // A missing view model or isLoading field counts as not loading, which hides the
                // title.
                boolean viewModelIsLoadingGet = false;
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingTitledLinearLayoutAndroidViewVisibilityViewGone = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleView.setVisibility(viewModelIsLoadingTitledLinearLayoutAndroidViewVisibilityViewGone);
        }
        // With no view model or zipCode field, null is handed to setText.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapters.setText(this.searchView, viewModelZipCodeGet);
        }
        // The text watcher is attached only on a full invalidation, not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapters.setTextWatcher(this.searchView, textCallback);
        }
    }

    // Writes the search text back into viewModel.zipCode
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pulls the current search text. The write below is skipped when there is no view
            // model or zipCode field. Setting zipCode fires onChangeViewModelZipCode, which marks
            // 0x1, so the next pass feeds the same text back through setText.
            String searchViewText = TextViewBindingAdapters.getText(searchView);

            QuanoTixViewModel viewModel = ResultListBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);

            if ((viewModelNotNull)) {
                ObservableField<String> viewModelZipCode = viewModel.zipCode;
                boolean zipCodeNotNull = (viewModelZipCode != null);

                if ((zipCodeNotNull)) {
                    viewModelZipCode.set(searchViewText);
                }
            }
        }
    };

    @Override
    public boolean onFieldChange(int LocalFieldIndex, Object objRef,int preprocessed) {
        // Dispatches by the observable slot registered in executeBindings; unknown slots report no
        // change.
        switch (LocalFieldIndex) {
            case 0 :
                return onChangeViewModelZipCode((ObservableField<String>) objRef, preprocessed);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) objRef, preprocessed);
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(ObservableField<String> BindingObserver, int preprocessed) {
        // Only field id 0, the whole-value change that ObservableField.set reports, sets 0x1.
        // Returning true makes the base class request a rebind.
        switch (preprocessed) {
            case 0 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean BindingObserver, int preprocessed) {
        // Same rule for isLoading, setting bit 0x2.
        switch (preprocessed) {
            case 0 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a listener, means a pass is still pending.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone selects every branch in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable QuanoTixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so both observables are re-read and re-registered from
            // the new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((QuanoTixViewModel) variable);
            return true;
        }
        return false;
    }
}
