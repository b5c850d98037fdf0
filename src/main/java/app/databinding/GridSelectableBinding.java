/*
 * Base binding for a statement delivery screen, holding its GridSelectableView and a
 * StatementDeliveryViewModel item, with an inflate entry point.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.GridSelectableView;
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel;

public abstract class GridSelectableBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final GridSelectableView deliveryTypeGrid;
    /**
     * The view model set through setItem; concrete bindings read it when binding.
     */
    public StatementDeliveryViewModel mItem;

    public GridSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridSelectableView deliveryTypeGrid
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryTypeGrid = deliveryTypeGrid;
    }
    /**
     * Left to the concrete binding, which decides how storing the item triggers a rebind.
     */
    public abstract void setItem(StatementDeliveryViewModel Item);

    /**
     * DataBindingUtil inflates R.layout.fragment_statement_delivery and returns its binding.
     */
    public static GridSelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_statement_delivery, root, attachToRoot);
    }
}
