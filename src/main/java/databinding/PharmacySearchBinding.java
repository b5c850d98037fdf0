package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import app.databinding.ArrowedContainerBinding2;
import app.pharmacy.PharmacyViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.common.ArrowedContainerView;

/**
 * Binds pharmacy_search_fragment: a scroll view holding the arrowed row that opens the prescription savings and the location input,
 * found by id, and the search button, whose click searches the pharmacies of the pharmacy view model the screen sets.
 */
public class PharmacySearchBinding extends ArrowedContainerBinding2 {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pharmacy_search_container, 1);
        sViewsWithIds.put(R.id.pharmacy_search_location, 2);
    }


    private long mDirtyFlags = -1;

    public PharmacySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PharmacySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ArrowedContainerView) bindings[1], (NestedScrollView) bindings[0], (EditText) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        android.view.View searchButton = (android.view.View) bindings[3];
        searchButton.setTag(null);
        // The view model is read at click time; a click before it is set does nothing.
        searchButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.findPharmacies();
        });
        setRootTag(root);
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
        if (BR.viewModel == variableId) {
            setViewModel((PharmacyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(PharmacyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
