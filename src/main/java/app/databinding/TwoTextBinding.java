/*
 * Abstract binding for the selectable header-details item layout, exposing a primary and a
 * secondary TextView; instances are created through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class TwoTextBinding extends ViewDataBinding {

    /**
     * The secondary view comes first in the argument list and the primary second, so a caller that
     * swaps them swaps the two fields.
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

    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.selectable_header_details_item, root, attachToRoot);
    }
}
