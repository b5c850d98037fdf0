package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps account activity items whose service start date falls in a given year, with value equality
 * based on that year.
 */
public final class YearFilter extends app.filter.ItemPredicate {
    public final int year;

    @Override
    public boolean matches(Object v) {
        AccountActivityItem it = (AccountActivityItem) v;
        Intrinsics.checkNotNullParameter(it, "item");
        // A fresh Calendar in the default time zone and locale is made on each call, so for dates
        // near a year boundary the result depends on the device's zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(it.serviceStartDateOrDistantPast());
        int year2 = cal.get(Calendar.YEAR);
        return this.year == year2;
    }

    public YearFilter(int n) {
        this.year = n;
    }

    /**
     * Equality and hash use only year, so two filters for 2023 are interchangeable in sets and as
     * map keys.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof YearFilter)) return false;
        YearFilter other = (YearFilter) o;
        return year == other.year;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(year);
    }

    @Override
    public String toString() {
        return "YearFilter(year=" + year + ")";
    }

}
