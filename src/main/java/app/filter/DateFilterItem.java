package app.filter;

import app.core.DateFormatter;

import c.DependentDetailsViewModel;

import java.util.Date;

public final class DateFilterItem<T> extends FilterItem {
    /**
     * Stored at construction only; this class never reads or changes them.
     */
    public final pg.g_2 dateFrom;
    public final pg.g_2 dateTo;

    @Override
    public String getLabel() {
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Object obj2 = this.value;
        // A value that is not a Date reaches the formatter as null.
        String formatted = dateFormatter.formatLocalDate(obj2 instanceof Date ? (Date) obj2 : null);
        return DependentDetailsViewModel.join(this.label, ": ", formatted);
    }

    public DateFilterItem(String str, FilterPredicate<T, Date> filterPredicate, pg.g_2 localDate, pg.g_2 localDate2) {
        super(str, filterPredicate);
        this.dateFrom = localDate;
        this.dateTo = localDate2;
    }
}
