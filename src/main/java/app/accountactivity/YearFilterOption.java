package app.accountactivity;

import kotlin.jvm.functions.Function1;
import jc.Lambda;

public final class YearFilterOption extends Lambda implements Function1 {

    public static final YearFilterOption instance = new YearFilterOption();

    public YearFilterOption() {
        super(1);
    }

    @Override
    public Object i(Object v) {
        // For example, 2023 yields a CheckableFilterItem with text "2023" and YearFilter(2023).
        int year = ((Number) v).intValue();
        return new app.filter.CheckableFilterItem(String.valueOf(year), new YearFilter(year));
    }
}
