package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.DatePickerView;

/**
 * Binding for a DatePickerView with its description text. It has no variables and therefore no
 * setters.
 */
public abstract class DatePickerBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final DatePickerView submitButton;
    @NonNull
    public final TextView description;

    static {
        DEFAULT_VALUE = 0;
    }

    public DatePickerBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, DatePickerView submitButton, TextView description,
            LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.description = description;
    }
}
