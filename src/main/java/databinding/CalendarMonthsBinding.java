package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.CalendarBinding;

/**
 * Binds calendar_months_view, which holds the same header and rows as calendar_years_view; it is
 * built from the roots of its layout.
 */
public class CalendarMonthsBinding extends CalendarBinding {

    public CalendarMonthsBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
