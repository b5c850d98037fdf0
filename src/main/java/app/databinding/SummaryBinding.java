/*
 * Declares the views and the summary variable for the add-mobile-number message settings layout:
 * two labels held as final fields, and a NotificationViewModel that a subclass stores through
 * setSummary. getSummary returns that field, which is null until it is set. inflate creates the
 * subclass from the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.message.NotificationViewModel;

import com.wage_parity.fismobile.R;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    // views
    public final TextView firstLabel;
    public final TextView secondLabel;
    // variables
    public NotificationViewModel summary;

    public SummaryBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView firstLabel
        , TextView secondLabel
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Implemented by the subclass, which receives the view model as the layout's summary variable.
     */
    public abstract void setSummary(NotificationViewModel Summary);

    public NotificationViewModel getSummary() {
        return summary;
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings_add_mobile_number, root, attachToRoot);
    }

}
