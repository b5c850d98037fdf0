/*
 * Abstract binding exposing a search text field and its icon, with no variables;
 * SearchFieldBindingImpl fills both fields from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public final EditText searchEditText;
   public final ImageView searchIcon;

   protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEditText, ImageView searchIcon) {
      super(_bindingComponent, _root, _localFieldCount);
      this.searchEditText = searchEditText;
      this.searchIcon = searchIcon;
   }
}
