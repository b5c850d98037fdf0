/*
 * Abstract binding exposing one text view for the dialog_list_item layout, with a static inflate
 * helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class SingleTextBinding7 extends ViewDataBinding {
   public static final int layoutId = 0;
   public final TextView valueText;

   protected SingleTextBinding7(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.valueText = valueText;
   }

   public static SingleTextBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil creates the concrete binding for dialog_list_item, and the result is cast
      // to SingleTextBinding7, so that binding must extend this class.
      return DataBindingUtil.inflate(inflater, R.layout.dialog_list_item, root, attachToRoot);
   }
}
