/*
 * Gives typed access to a label TextView in the fragment_tax_form_delivery_confirmation layout,
 * plus a TaxFormViewModel slot that the concrete binding sets through setModel. inflate delegates
 * to DataBindingUtil, which picks the binding class for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wage_parity.fismobile.R;

import viewmodel.opportunity.coroutines.TaxFormViewModel;

public abstract class ModelBinding extends ViewDataBinding {

  public abstract void setModel(@Nullable TaxFormViewModel viewModel);

  /**
   * Not final, so the model can be replaced after construction. It is null until set.
   */
  public TaxFormViewModel model;

  public final TextView label;

  /**
   * Only the label is kept. The container argument is accepted but not stored.
   */
  public ModelBinding(Object viewComponent, View view, int i, TextView label, LinearLayout labeledSpinnerFieldContainer) {
    super(viewComponent, view, i);
    this.label = label;
  }
  public static final int zeroValue = 0;


  public static ModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_form_delivery_confirmation, root, attachToRoot);
  }
}
