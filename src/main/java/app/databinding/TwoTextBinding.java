package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    /**
     * The order is secondary text first, then primary. Both are TextViews, so swapping them still
     * compiles.
     */
    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView secondaryText, TextView primaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static final int INCLUDE_INDEX = 0;

    public final TextView primaryText;
    public final TextView secondaryText;
}
