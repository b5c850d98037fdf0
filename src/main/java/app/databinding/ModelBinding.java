package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.opportunity.coroutines.TaxFormViewModel;

public abstract class ModelBinding extends ViewDataBinding {

  /**
   * Implementations take a nullable TaxFormViewModel.
   */
  public abstract void setModel(@Nullable TaxFormViewModel viewModel);

  /**
   * Not final and may be null.
   */
  public TaxFormViewModel model;

  public final TextView label;

  public ModelBinding(Object viewComponent, View view, int i, TextView label, LinearLayout labeledSpinnerFieldContainer) {
    super(viewComponent, view, i);
    this.label = label;
  }
  public static final int zeroValue = 0;

}
