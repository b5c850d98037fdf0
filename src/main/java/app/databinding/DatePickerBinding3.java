/*
 * Abstract binding that exposes a date picker and its label from the contribution date layout and
 * is built through inflate. It declares no variables, so callers only read the two view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.wage_parity.fismobile.R;

public abstract class DatePickerBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final DatePickerView datePicker;
    @NonNull
    public final TextView dateLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public DatePickerBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, DatePickerView submitButton, TextView description,
            LinearLayout layout) {
        // The third view argument, a LinearLayout, is not kept, so only two views can be reached
        // through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = submitButton;
        this.dateLabel = description;
    }

    public static DatePickerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_date, root, attachToRoot);
    }
}
