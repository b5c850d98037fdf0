package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a single text view, supplied by the subclass from its inflated layout.
 */
public abstract class SingleTextBinding7 extends ViewDataBinding {
   public static final int layoutId = 0;
   public final TextView valueText;

   protected SingleTextBinding7(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.valueText = valueText;
   }
}
