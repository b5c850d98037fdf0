/*
 * Abstract binding base for R.layout.fragment_pharmacy_name_search. It holds a RecyclerView, an
 * AutoSizeFontEditText, a plain EditText, an ArrowedContainerView and a
 * HorizontalLabeledContainerView inside a TitledLinearLayout. It carries two model slots, a
 * PharmacyViewModel for the form and a CabinetViewModel for the list, each with an abstract setter
 * for subclasses to implement. inflate builds the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import app.pharmacy.PharmacyViewModel;
import viewmodel.zenvilio.CabinetViewModel;

public abstract class SearchFormBinding extends ViewDataBinding {
    public static final int layoutVersion;
    public final RecyclerView list;
    public final AutoSizeFontEditText searchInput;
    public final ArrowedContainerView typeField;
    public final HorizontalLabeledContainerView distanceField;

    public final TitledLinearLayout container;
    public final EditText keywordInput;

    /**
     * Both model fields start null, and nothing in this class assigns them.
     */
    public PharmacyViewModel formViewModel;
    public CabinetViewModel listViewModel;
    static {
        layoutVersion = 0;
    }
    /**
     * Arguments are stored by position: the AutoSizeFontEditText becomes searchInput and the plain
     * EditText becomes keywordInput.
     */
    public SearchFormBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView RecyclerView, AutoSizeFontEditText AutoSizeFontEditText, ArrowedContainerView ArrowedContainerView, HorizontalLabeledContainerView HorizontalLabeledContainerView, TitledLinearLayout TitledLinearLayout, EditText EditText) {
        super(bindingComponent, view, localFieldCount);
        this.list = RecyclerView;
        this.searchInput = AutoSizeFontEditText;
        this.typeField = ArrowedContainerView;
        this.distanceField = HorizontalLabeledContainerView;
        this.container = TitledLinearLayout;
        this.keywordInput = EditText;
    }

    public abstract void setListViewModel(CabinetViewModel cabinetViewModel);

    public abstract void setFormViewModel(PharmacyViewModel pharmacyViewModel);

  /**
   * attachToRoot decides whether the inflated view is added to root; the result is the binding for
   * this layout.
   */
  public static SearchFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_pharmacy_name_search, root, attachToRoot);
  }
}
