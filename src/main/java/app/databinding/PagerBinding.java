/*
 * Abstract binding that exposes a label text view and a wrap-content-height view pager from an
 * inflated layout. Two other text views passed to the constructor are not stored. inflate obtains
 * the concrete binding for the layout from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;

public abstract class PagerBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final TextView labelText;
  public final WrapContentHeightViewPager pager;

  /**
   * The label is the second view argument and the pager the third. The first and fourth text views
   * are dropped.
   */
  public PagerBinding(Object bindingComponent, View root, int localFieldCount, TextView spareTextView, TextView labelText, WrapContentHeightViewPager pager, TextView spareTextView1) {
    super(bindingComponent, root, localFieldCount);
    this.labelText = labelText;
    this.pager = pager;
  }

  public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.savings_selection_fragment, root, attachToRoot);
  }
}
