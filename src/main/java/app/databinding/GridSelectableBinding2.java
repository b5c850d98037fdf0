/*
 * Abstract binding for the tax-form delivery layout. It holds that layout's GridSelectableView and
 * a TaxFormViewModel that subclasses set through setViewModel. inflate returns the concrete
 * binding DataBindingUtil creates for fragment_tax_form_delivery.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.GridSelectableView;
import viewmodel.opportunity.coroutines.TaxFormViewModel;

public abstract class GridSelectableBinding2 extends ViewDataBinding {

    public GridSelectableBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , GridSelectableView optionsGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsGrid = optionsGrid;
    }

    public static final int INCLUDE_INDEX = 0;

    public final GridSelectableView optionsGrid;

    /**
     * Public and non-final, so callers can read it directly; it is null until assigned.
     */
    public TaxFormViewModel viewModel;

    /**
     * Each implementation decides how the model is stored and bound.
     */
    public abstract void setViewModel(TaxFormViewModel vm);

  public static GridSelectableBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_form_delivery, root, attachToRoot);
  }
}
