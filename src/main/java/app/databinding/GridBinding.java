/*
 * Holds the views of the card-confirmation layout, a titled layout and a GridSelectableView, as
 * final fields for a subclass that does the binding; no variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class GridBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    // views
    public final TitledLinearLayout titledLayout;
    public final GridSelectableView gridSelectable;

    public GridBinding(Object bindingComponent, View root_, int localFieldCount
        , TitledLinearLayout titledLayout
        , GridSelectableView gridSelectable
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.titledLayout = titledLayout;
        this.gridSelectable = gridSelectable;
    }

    /**
     * Inflates fragment_request_card_confirm through DataBindingUtil, which returns the subclass
     * bound to it. The view is added to root only when attachToRoot is true.
     */
    public static GridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request_card_confirm, root, attachToRoot);
    }
}
