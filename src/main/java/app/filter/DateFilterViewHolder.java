/*
 * Shows a date filter entry as a labeled text with the chosen date, plus an arrow that shows or
 * hides an inline date picker. The item's value counts as a date only when it is a java.util.Date.
 * In that case it fills both the text and the picker's starting date. The picker's active range
 * comes from the item's dateFrom and dateTo bounds. Picked dates are handed to a DatePickedAction
 * that holds both the item and this holder.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import app.core.DateFormatter;
import app.core.DateTimeUtils;

import app.data.Objects2;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

import java.util.Date;

/**
 * ViewHolder for a label with a date picker for {@link DateFilterItem} filter entries.
 */
public final class DateFilterViewHolder extends FilterItemHolder {
    public static final int VIEW_TYPE = 0;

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

    @Override
    public void bind(FilterItem item, boolean hasInputBelow) {

        DateFilterItem dateFilter = (DateFilterItem) item;

        labelContainer.setLabel(dateFilter.label);

        Object value = dateFilter.value;
        Date date = value instanceof Date ? (Date) value : null;

        // Only a Date value is shown in dateText. Any other value clears the text.
        if (date != null) {
            String dateString = DateFormatter.INSTANCE.formatZonedDate(DateTimeUtils.toLocalDate2(date));
            dateText.setText(dateString);
        } else {
            dateText.setText(null);
        }

        // Any state other than VISIBLE, including INVISIBLE, switches the picker to VISIBLE.
        // Visibility is not reset on bind, so a recycled holder keeps the open or closed state it
        // last had.
        arrowView.setOnClickListener(v -> {
            boolean visible = datePicker.getVisibility() == View.VISIBLE;
            int newVisibility = visible ? View.GONE : View.VISIBLE;
            datePicker.setVisibility(newVisibility);
        });

        // This is the same value read above, read again here for the picker's starting date.
        Object selectedDate = dateFilter.value;
        Date date2 = selectedDate instanceof Date ? (Date) selectedDate : null;
        // Without a Date value the picker starts at org.threeten.bp.LocalDate.now().
        org.threeten.bp.LocalDate datePickerDate = date2 != null ? DateTimeUtils.toLocalDate2(date2) : org.threeten.bp.LocalDate.now();
        datePicker.setSelectedDate(datePickerDate);

        org.threeten.bp.LocalDate from = dateFilter.dateFrom;
        // Each missing bound falls back to org.threeten.bp.LocalDate.now() on its own, so one bound can be set without
        // the other.
        org.threeten.bp.LocalDate minDate = from != null ? from : org.threeten.bp.LocalDate.now();

        org.threeten.bp.LocalDate to = dateFilter.dateTo;
        // Example: with dateFrom set and dateTo null, the range runs from dateFrom to today. With
        // both null, the range is today alone.
        org.threeten.bp.LocalDate maxDate = to != null ? to : org.threeten.bp.LocalDate.now();

        datePicker.setActiveDateRange(Objects2.createRange(minDate, maxDate));
        datePicker.setOnDateSelection(new DatePickedAction(dateFilter, this));
    }
}
