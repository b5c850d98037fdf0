/*
 * Declares the fields of a binding with three buttons and a CabinetViewModel variable, leaving
 * setViewModel to a concrete subclass. The static inflate goes through DataBindingUtil, which
 * builds the binding registered for the layout it names and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import viewmodel.zenvilio.CabinetViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    /**
     * Public and not final, so it stays null until something assigns it.
     */
    public CabinetViewModel viewModel;

    public ButtonBarBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button firstButton,
            Button secondButton,
            Button thirdButton
    ) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setViewModel(CabinetViewModel viewModel);

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
   * root only for layout parameters.
   */
  public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_details, root, attachToRoot);
  }
}
