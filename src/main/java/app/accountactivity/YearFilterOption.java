/*
 * Stateless function, shared through instance, that turns a year into a checkable filter option
 * labeled with the year's digits and backed by a YearFilter; for example, 2024 becomes label
 * "2024" with YearFilter(2024).
 */
package app.accountactivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearFilterOption extends Lambda<app.filter.CheckableFilterItem> implements Function1<Integer, app.filter.CheckableFilterItem> {

    public static final YearFilterOption instance = new YearFilterOption();

    public YearFilterOption() {
        super(1);
    }

    @Override
    public app.filter.CheckableFilterItem invoke(Integer v) {
        int year = ((Number) v).intValue();
        return new app.filter.CheckableFilterItem(String.valueOf(year), new YearFilter(year));
    }
}
