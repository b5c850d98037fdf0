/*
 * Holds the single TextView of the insurance list header layout as a final field for a subclass.
 * It inflates that layout through DataBindingUtil, which returns the subclass typed as
 * LabelBinding. No variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class LabelBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    // views
    public final TextView textView;

    public LabelBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView textView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }

    public static LabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_care_all_insurances_item_header, root, attachToRoot);
    }

}
