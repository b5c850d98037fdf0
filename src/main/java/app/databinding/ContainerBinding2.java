/*
 * Abstract binding exposing a single linear-layout container, with a static inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
   public static final int layoutId = 0;
   public final LinearLayout container;

   protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
   }

   public static ContainerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // The binding DataBindingUtil creates is cast to ContainerBinding2 on return, so the
      // layout's binding must extend this class or a ClassCastException is thrown.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.wage_parity.fismobile.R.layout.fragment_account_activity_summary, root, attachToRoot);
   }
}
