/*
 * Holds the title and subtitle views of a summary layout for concrete subclasses; the constructor
 * also receives three other views but keeps only these two.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding3 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final TextView titleView;
    public final TextView subtitleView;

    public SummaryBinding3(Object component, View root, int localFieldCount, TextView titleView, View view0, View view1, TextView view2, TextView subtitleView) {
        super(component, root, localFieldCount
        );
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
