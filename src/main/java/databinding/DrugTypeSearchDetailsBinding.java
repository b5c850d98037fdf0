/*
 * Binds the drug type search details screen. The list and the search field fill slots 1 and 2 and
 * go to the search list binding, and setViewModel stores the DrugViewModel and requests a rebind.
 * executeBindings writes no view and only clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.SearchListBinding2;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

/**
 * Binds the drug type search details (DrugTypeSearchDetailsFragment): the search field and the drugs list.
 */
public class DrugTypeSearchDetailsBinding extends SearchListBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the list and slot 2 the search field, the order in which the parent
        // constructor takes them; the root is slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
    }

    public long dirtyFlags = -1;

    public DrugTypeSearchDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DrugTypeSearchDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zenrador.fismobile.view.SearchEditText) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets 0x2; a new view model ORs in 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((drugs.DrugViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(drugs.DrugViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that viewModel changed, and then a rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
