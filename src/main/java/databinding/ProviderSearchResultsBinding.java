/*
 * Looks up the results title, subtitle, pill menu and list by id, hands them to the base class,
 * and holds the search view model the screen sets. Setting the view model stores it, notifies
 * viewModel observers and requests a rebind. executeBindings only clears the dirty bits, so no
 * view is written from here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.quanotix.QuanoTixViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.menu.PillMenuView;
import databinding.FragmentProviderSearchResultsBinding;

/**
 * Binds fragment_provider_search_results: the results title and subtitle, the filter pill menu and the results list,
 * with the provider search view model the screen sets.
 */
public class ProviderSearchResultsBinding extends FragmentProviderSearchResultsBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provider_search_results_title, 1);
        sViewsWithIds.put(R.id.provider_search_results_subtitle, 2);
        sViewsWithIds.put(R.id.provider_search_results_pill_menu, 3);
        sViewsWithIds.put(R.id.provider_search_results_list, 4);
    }


    private long mDirtyFlags = -1;

    public ProviderSearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root LinearLayout and the four views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProviderSearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 1 to 4 go to the base in their numbered order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (PillMenuView) bindings[3], (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets 0x2 and a new view model adds 0x1. Either keeps
            // hasPendingBindings true until the next pass.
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
            setViewModel((QuanoTixViewModel) variable);
        } else {
            // False tells generic callers that this layout does not take that variable.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(QuanoTixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // requested.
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
            // Nothing in the layout reads the view model, so a pass just clears the bits.
            mDirtyFlags = 0;
        }
    }
}
