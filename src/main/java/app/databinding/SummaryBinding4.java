/*
 * Abstract binding holding a title, a container and three text views, all assigned once in the
 * constructor. It has no variables and no inflate helper, so instances come only from a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding4 extends ViewDataBinding {
   public final TextView titleText;
   public final LinearLayout container;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;

   protected SummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout container, TextView firstText, TextView secondText, TextView thirdText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.container = container;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
