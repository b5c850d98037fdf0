/*
 * Holds the drug search form's type selector and search field, plus the DrugViewModel they are
 * bound to. inflate builds fragment_drug_search through DataBindingUtil, and setViewModel is left
 * to the generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.common.ArrowedContainerView;

import drugs.DrugViewModel;

/**
 * Base of the drug price search form (fragment_drug_search): the drug type selector and the
 * search field, bound to a DrugViewModel.
 */
public abstract class DrugSearchBinding extends ViewDataBinding {

    public final ArrowedContainerView drugTypeSelector;
    public final EditText searchField;

    /**
     * Public, with no getter; it holds null until assigned.
     */
    public DrugViewModel viewModel;

    public DrugSearchBinding(Object bindingComponent, View root, int localFieldCount,
                             ArrowedContainerView drugTypeSelector, EditText searchField) {
        super(bindingComponent, root, localFieldCount);
        this.drugTypeSelector = drugTypeSelector;
        this.searchField = searchField;
    }

    public abstract void setViewModel(DrugViewModel viewModel);

    /**
     * Returns the subclass DataBindingUtil creates for fragment_drug_search, typed as this base.
     */
    public static DrugSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_search, root, attachToRoot);
    }
}
