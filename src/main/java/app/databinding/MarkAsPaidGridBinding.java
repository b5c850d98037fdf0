/*
 * Gives the mark-as-paid screen access to its selectable yes/no grid, the only view it keeps. The
 * one-argument inflate delegates to the three-argument one, which builds fragment_mark_as_paid
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;

/**
 * Base of the mark-as-paid screen's binding (fragment_mark_as_paid): the yes/no grid.
 */
public abstract class MarkAsPaidGridBinding extends ViewDataBinding {

    public final GridSelectableView selectableGrid;

    public MarkAsPaidGridBinding(Object bindingComponent, View root, int localFieldCount,
            GridSelectableView selectableGrid) {
        super(bindingComponent, root, localFieldCount);
        this.selectableGrid = selectableGrid;
    }

    /**
     * Passes a null parent and false, so the view gets no layout parameters from a parent and the
     * caller must attach it.
     */
    public static MarkAsPaidGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarkAsPaidGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mark_as_paid, root, attachToRoot);
    }
}
