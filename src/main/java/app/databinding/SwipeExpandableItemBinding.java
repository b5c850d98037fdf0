/*
 * Base binding for a swipeable, expandable list item that uses a SwipeLayout. It gives typed
 * access to the item's icons, text views, containers and divider, all passed in by a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeExpandableItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView expandIcon;
    public final LinearLayout leftContainer;
    public final TextView titleView;
    public final LinearLayout actionsContainer;
    public final TextView subtitleView;
    public final View divider;
    public final TextView amountView;
    public final ImageView statusIcon;
    public final LinearLayout detailsContainer;
    public final SwipeLayout swipeLayout;

    /**
     * Parameter order differs from field order: subtitleView takes the third view argument,
     * titleView the fourth and amountView the eighth ($subtitleView_1).
     */
    public SwipeExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView $expandIcon
        , LinearLayout $leftContainer
        , TextView $subtitleView
        , TextView $titleView
        , LinearLayout $actionsContainer
        , TextView $amountView
        , View $divider
        , TextView $subtitleView_1
        , ImageView $statusIcon
        , LinearLayout $detailsContainer
        , SwipeLayout $swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = $expandIcon;
        this.leftContainer = $leftContainer;
        this.titleView = $titleView;
        this.actionsContainer = $actionsContainer;
        this.subtitleView = $subtitleView;
        this.divider = $divider;
        this.amountView = $subtitleView_1;
        this.statusIcon = $statusIcon;
        this.detailsContainer = $detailsContainer;
        this.swipeLayout = $swipeLayout;
    }

}
