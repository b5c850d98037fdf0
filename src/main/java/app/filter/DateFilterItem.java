/*
 * Filter item for a date value that also holds two LocalDate bounds given at construction. Its
 * label appends the formatted date to the item's label.
 */
package app.filter;

import app.core.DateFormatter;

import util.StringConcat;

import java.util.Date;

public final class DateFilterItem<T> extends FilterItem {
    public final org.threeten.bp.LocalDate dateFrom;
    public final org.threeten.bp.LocalDate dateTo;

    @Override
    public String getLabel() {
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Object obj2 = this.value;
        // Any value that is not a java.util.Date, null included, reaches the formatter as null.
        String formatted = dateFormatter.formatLocalDate(obj2 instanceof Date ? (Date) obj2 : null);
        return StringConcat.concat(this.label, ": ", formatted);
    }

    public DateFilterItem(String str, FilterPredicate<T, Date> filterPredicate, org.threeten.bp.LocalDate localDate, org.threeten.bp.LocalDate localDate2) {
        super(str, filterPredicate);
        this.dateFrom = localDate;
        this.dateTo = localDate2;
    }
}
