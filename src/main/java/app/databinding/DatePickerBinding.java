/*
 * Holds the two views of a date-picker layout, a titled layout and the DatePickerView inside it,
 * as final fields for a subclass that does the binding; no variables or inflate helper are
 * declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.calendar.DatePickerView;

public abstract class DatePickerBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    // views
    public final TitledLinearLayout titledLayout;
    public final DatePickerView datePicker;

    public DatePickerBinding(Object bindingComponent, View root_, int localFieldCount
        , TitledLinearLayout titledLayout
        , DatePickerView datePicker
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.titledLayout = titledLayout;
        this.datePicker = datePicker;
    }

}
