/*
 * Holds an icon ImageView with label and value TextViews from the selectable_iconed_item layout.
 * inflate delegates to DataBindingUtil, which returns the layout's binding with these final fields
 * filled by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class IconTextBinding extends ViewDataBinding {


  public final ImageView iconView;

  public IconTextBinding(Object viewComponent, View view, int i, ImageView iconView, TextView labelText, TextView valueText) {
    super(viewComponent, view, i);
    this.iconView = iconView;
    this.labelText = labelText;
    this.valueText = valueText;
  }
  public static final int zeroValue = 0;

  public final TextView labelText;

  public final TextView valueText;

  /**
   * attachToRoot decides whether the inflated item is added to root at once; a non-null root
   * supplies layout params either way.
   */
  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.selectable_iconed_item, root, attachToRoot);
  }
}
