/*
 * Callback run with the LocalDate chosen in a date row's picker. It stores the date in the item,
 * shows it as text, and swaps the picker back for the labelled container.
 */
package app.filter;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import app.core.DateFormatter;
import app.core.UiUtils;

public final class DatePickedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DateFilterItem<?> dateItem;
    public final DateFilterViewHolder holder;

    public DatePickedAction(DateFilterItem<?> dateFilterItem, DateFilterViewHolder dateFilterViewHolder) {
        super(1);
        this.dateItem = dateFilterItem;
        this.holder = dateFilterViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        org.threeten.bp.LocalDate localDate = (org.threeten.bp.LocalDate) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDate, "it");
        // Stored as a java.util.Date at the start of that day in the device's default zone, which
        // is the type DateFilterItem.getLabel formats.
        this.dateItem.value = org.threeten.bp.DateTimeUtils.toDate(localDate.atStartOfDay(org.threeten.bp.ZoneId.systemDefault()).toInstant());
        this.holder.dateText.setText(DateFormatter.INSTANCE.formatZonedDate(localDate));
        DatePickerView datePickerView = this.holder.datePicker;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(datePickerView, "pickerView");
        // The picker is hidden first, then the labelled container is shown again.
        UiUtils.setGone(datePickerView);
        HorizontalLabeledContainerView horizontalLabeledContainerView = this.holder.labelContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(horizontalLabeledContainerView, "containerView");
        UiUtils.setVisible(horizontalLabeledContainerView);
        return kotlin.Unit.INSTANCE;
    }
}
