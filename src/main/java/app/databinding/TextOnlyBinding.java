/*
 * Base binding for a single-label item, giving typed access to its TextView and an inflate entry
 * point.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView labelText;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    /**
     * DataBindingUtil inflates R.layout.find_care_all_insurances_item_content and returns the
     * binding registered for that layout.
     */
    public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_care_all_insurances_item_content, root, attachToRoot);
    }
}
