/*
 * Abstract binding for a find-care layout. It holds a GridSelectableView, a title TextView and the
 * QuanoTixViewModel that a subclass stores through setViewModel. inflate builds the binding from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mivimex.QuanoTixViewModel;
import com.zenrador.fismobile.view.GridSelectableView;
import com.wage_parity.fismobile.R;

public abstract class GridSelectableBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final GridSelectableView gridView;
    public final TextView titleView;
    /**
     * Public and mutable; it is null until the subclass's setViewModel stores a value.
     */
    public QuanoTixViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public GridSelectableBinding3(Object obj, View view, int i, GridSelectableView gridView,
                                     TextView title ) {
        // Hands the component, root and observable slot count to ViewDataBinding first.
        super(obj, view, i);
        this.gridView = gridView;
        this.titleView = title;
    }

    public abstract void setViewModel(QuanoTixViewModel viewModel);

    /**
     * Attaches the inflated view to root only when attachToRoot is true.
     */
    public static GridSelectableBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_care_fragment, root, attachToRoot);
    }
}
