/*
 * Declares the fields of a binding for a title row and three value rows, each a LinearLayout row
 * paired with a TextView. The constructor only stores the views it receives. The static inflate
 * obtains the binding for the layout through DataBindingUtil and returns it as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailRowsBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final android.widget.TextView titleText;

  public final android.widget.TextView firstValue;

  public final android.widget.TextView secondValue;

  public final android.widget.TextView thirdValue;

  public final android.widget.LinearLayout titleRow;

  public final android.widget.LinearLayout firstRow;

  public final android.widget.LinearLayout secondRow;

  public final android.widget.LinearLayout thirdRow;

  /**
   * Arguments arrive in a different order than the fields are declared, so callers must follow
   * this parameter list rather than the field order.
   */
  public DetailRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextView titleText, LinearLayout titleRow, LinearLayout firstRow, LinearLayout secondRow,
    TextView firstValue, LinearLayout emailRow, TextView secondValue, LinearLayout thirdRow,
    TextView thirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleRow = titleRow;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdRow = thirdRow;
    this.thirdValue = thirdValue;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned binding's getRoot() view itself.
   */
  public static DetailRowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot);
  }
}
