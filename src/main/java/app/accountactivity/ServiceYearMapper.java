/*
 * Maps an account activity item to the calendar year of its service start date, or to null when
 * the item has none.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceYearMapper extends Lambda<Integer> implements Function1<AccountActivityItem, Integer> {

    public ServiceYearMapper(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override
    public Integer invoke(AccountActivityItem v) {
        AccountActivityItem it = (AccountActivityItem) v;
        Intrinsics.checkNotNullParameter(it, "it");
        Date serviceStart = it.getServiceStartDate();
        if (serviceStart == null)
            return null;
        // The Calendar passed in is reused and mutated on every call, so its time zone decides the
        // year, and concurrent calls on one mapper would overwrite each other's time.
        calendar.setTime(serviceStart);
        return calendar.get(Calendar.YEAR);
    }

    public final Calendar calendar;
}
