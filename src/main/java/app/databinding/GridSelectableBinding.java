package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel;

/**
 * Base for a grid selection row bound to a StatementDeliveryViewModel; the subclass's setItem
 * decides how the item reaches gridView.
 */
public abstract class GridSelectableBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final GridSelectableView gridView;
    public StatementDeliveryViewModel mItem;

    public GridSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridSelectableView gridView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }
    public abstract void setItem(StatementDeliveryViewModel Item);
}
