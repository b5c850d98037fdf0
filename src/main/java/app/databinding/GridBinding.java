package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds the titled container and the selectable grid. The subclass passes in the mapped views and
 * the count of observed fields.
 */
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

}
