/*
 * Abstract binding for a prescription savings screen: two PharmacyTableViews with their labels, an
 * action button and a SavingsViewModel slot. Subclasses implement setViewModel, getViewModel reads
 * back the shared mViewModel field, and inflate builds the binding from
 * R.layout.fragment_prescription_savings.
 */
package app.databinding;

import com.wage_parity.fismobile.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import savings.SavingsViewModel;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;

public abstract class PrescriptionSavingsBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Null until something assigns it; getViewModel returns it as is, with no fallback.
   */
  public SavingsViewModel mViewModel;

  public final PharmacyTableView leftTable;

  public final PharmacyTableView rightTable;

  public final Button actionButton;

  public final TextView leftLabel;

  public final TextView rightLabel;

  public PrescriptionSavingsBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PharmacyTableView leftTable, PharmacyTableView rightTable,
      Button actionButton, TextView leftLabel, TextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTable = leftTable;
    this.rightTable = rightTable;
    this.actionButton = actionButton;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }

  public abstract void setViewModel(SavingsViewModel viewModel);

  public SavingsViewModel getViewModel() {
    return mViewModel;
  }

  public static PrescriptionSavingsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast requires the layout's generated binding to extend PrescriptionSavingsBaseBinding.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_savings, root, attachToRoot);
  }
}
