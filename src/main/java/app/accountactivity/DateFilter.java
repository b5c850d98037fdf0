/*
 * Range-bound predicate comparing an item's service start day with a date supplied on each test
 * call. The first switch turns the bound into a LocalDate and the second compares the item's day
 * against it.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Date;

import app.core.DateTimeUtils;
import app.filter.FilterPredicate;
import kotlin.jvm.internal.Intrinsics;

public final class DateFilter implements FilterPredicate<AccountActivityItem, Date> {

    public final RangeBound type;

    @Override
    public boolean test(AccountActivityItem o, Date o1) {
        AccountActivityItem item = (AccountActivityItem) o;
        Date date = (Date) o1;
        org.threeten.bp.LocalDate value;
        Intrinsics.checkNotNullParameter(item, "item");
        // Both dates are reduced to LocalDate through DateTimeUtils.toLocalDate2, so the time of
        // day plays no part.
        switch (type) {
            case FROM:
                value = DateTimeUtils.toLocalDate2(date);
                break;
            case TO:
                // The upper bound is exclusive, so move it to the following day.
                org.threeten.bp.LocalDate boundDay = DateTimeUtils.toLocalDate2(date);
                value = boundDay.plusDays(1L);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // FROM keeps days on or after the bound. TO keeps days before the shifted bound, so the
        // bound day itself passes: a bound of March 5 becomes March 6, an item on March 5 passes
        // and one on March 6 does not. Items are compared using whatever date
        // serviceStartDateOrDistantPast returns.
        switch (type) {
            case FROM:
                return DateTimeUtils.toLocalDate2(item.serviceStartDateOrDistantPast()).compareTo(value) >= 0;
            case TO:
                return DateTimeUtils.toLocalDate2(item.serviceStartDateOrDistantPast()).compareTo(value) < 0;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public DateFilter(RangeBound type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }
}
