/*
 * Abstract binding base whose two constructors take a TextView and a LinearLayout in either order.
 * Both store the LinearLayout as container after passing the component, root and slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;


    public LinearLayoutBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.container = linearLayout;
    }

    public LinearLayoutBinding(Object obj, View view, int i, TextView titleView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.container = linearLayout;
    }
}
