/*
 * Abstract binding base for the date-picker layout, holding its one calendar view. inflate goes
 * through DataBindingUtil, so the concrete subclass tied to that layout is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.calendar.CalendarView;

public abstract class CalendarViewBaseBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it refers to the same view for the binding's
     * lifetime.
     */
    public final CalendarView calendarView;
    public static final int bindingId = 0;

    public CalendarViewBaseBinding(Object bindingComponent, View root, int id, CalendarView calendarView) {
        super(bindingComponent, root, id);
        this.calendarView = calendarView;
    }

    public static CalendarViewBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.date_picker_view, root, attachToRoot);
    }
}
