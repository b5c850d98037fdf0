package app.filter;

import android.view.View;
import android.widget.TextView;

import app.core.DateFormatter;
import app.core.DateTimeUtils;

import app.data.zb_2;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

import java.util.Date;

/**
 * ViewHolder for a label with a date picker for {@link DateFilterItem} filter entries.
 */
public final class DateFilterViewHolder extends FilterItemHolder {

    public final HorizontalLabeledContainerView labelContainer;
    public final ArrowedContainerView arrowView;
    public final TextView dateText;
    public final DatePickerView datePicker;

    public DateFilterViewHolder(View view) {
        super(view);
        labelContainer = view.findViewById(R.id.filter_dialog_item_date_text_container);
        arrowView = view.findViewById(R.id.filter_dialog_item_date_text_arrow);
        dateText = view.findViewById(R.id.filter_dialog_item_date_text);
        datePicker = view.findViewById(R.id.filter_dialog_item_date_picker);
    }

    /**
     * Binds a DateFilterItem. The cast throws ClassCastException for any other FilterItem type.
     */
    @Override
    public void bind(FilterItem item, boolean lastInGroup) {

        DateFilterItem dateFilter = (DateFilterItem) item;

        labelContainer.setLabel(dateFilter.label);

        Object value = dateFilter.value;
        Date date = value instanceof Date ? (Date) value : null;

        // Only a Date value updates dateText. Any other value leaves the text as it was.
        if (date != null) {
            String dateString = DateFormatter.INSTANCE.formatZonedDate(DateTimeUtils.toLocalDate2(date));
            dateText.setText(dateString);
        }

        // Switches between VISIBLE and GONE, so the hidden picker takes no layout space.
        arrowView.setOnClickListener(v -> {
            boolean visible = datePicker.getVisibility() == View.VISIBLE;
            int newVisibility = visible ? View.GONE : View.VISIBLE;
            datePicker.setVisibility(newVisibility);
        });

        Object selectedDate = dateFilter.value;
        Date date2 = selectedDate instanceof Date ? (Date) selectedDate : null;
        // Without a Date value the picker starts at pg.g_2.u0().
        pg.g_2 datePickerDate = date2 != null ? DateTimeUtils.toLocalDate2(date2) : pg.g_2.u0();
        datePicker.setSelectedDate(datePickerDate);

        pg.g_2 from = dateFilter.dateFrom;
        // Each missing bound falls back to pg.g_2.u0() on its own, so one bound can be set without
        // the other.
        pg.g_2 minDate = from != null ? from : pg.g_2.u0();

        pg.g_2 to = dateFilter.dateTo;
        pg.g_2 maxDate = to != null ? to : pg.g_2.u0();

        datePicker.setActiveDateRange(zb_2.t(minDate, maxDate));
        datePicker.setOnDateSelection(new DatePickedAction(dateFilter, this));
    }
}
