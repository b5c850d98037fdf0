package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title row and three value rows. Each TextView is paired with the LinearLayout that
 * contains it.
 */
public abstract class FourRowBinding extends ViewDataBinding {

    public final TextView firstValueView;
    public final LinearLayout firstContainer;
    public final TextView secondValueView;
    public final LinearLayout secondContainer;
    public final TextView thirdValueView;
    public final LinearLayout thirdContainer;
    public final TextView titleView;
    public final LinearLayout titleContainer;

    /**
     * Parameters go value view then container for each row, with the title pair last. Subclasses
     * must pass views in exactly this order.
     */
    public FourRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstValueView, LinearLayout firstContainer, TextView secondValueView, LinearLayout secondContainer, TextView thirdValueView, LinearLayout thirdContainer, TextView titleView, LinearLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstValueView = firstValueView;
        this.firstContainer = firstContainer;
        this.secondValueView = secondValueView;
        this.secondContainer = secondContainer;
        this.thirdValueView = thirdValueView;
        this.thirdContainer = thirdContainer;
        this.titleView = titleView;
        this.titleContainer = titleContainer;
    }

    public static final int DEFAULT_INDEX = 0;

}
