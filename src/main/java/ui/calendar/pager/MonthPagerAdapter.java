/*
 * Renders one calendar month per page: page p shows the month that lies p months after January of
 * startYear. The days are laid out in a grid whose columns start on Sunday. Binding walks the rows
 * from the third child on, leaves cells before day 1 and after the month's last day blank, and
 * marks each day selected or enabled from the shared selection, activeDateRange and
 * disableWeekends. getPageDate and getPageCount use the same month arithmetic.
 */
package ui.calendar.pager;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import app.transactions.ViewClickListener;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedRange;

import app.clicks.ClickListener;
import app.clicks.DispatchingClickListener;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

import calendar.MonthView;

public final class MonthPagerAdapter extends CalendarPagerAdapter {

    /**
     * When true, Saturdays and Sundays are bound as disabled even inside activeDateRange; weekdays
     * still follow the range.
     */
    public boolean disableWeekends;

    @Override
    public int getItemCount() {
        // One page per month for startYear up to but not including endYear: 1900 to 2100 gives 200
        // * 12 = 2400 pages.
        return (endYear - startYear) * 12;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final MonthView monthView = new MonthView(context, null, 2, 0);
        return new MonthViewHolder(monthView, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
        // Set on every bind, so the page fills its parent in both directions.
        monthViewHolder.view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));

        final MonthView monthView = monthViewHolder.view;
        // Same arithmetic as getPageDate: position 13 with startYear 1900 gives 1901-02-01.
        final LocalDate monthDate = LocalDate.of(monthViewHolder.adapter.startYear, Month.JANUARY, 1).plusMonths(position);
        final LocalDate selectedDate = monthViewHolder.adapter.selection.selectedDate;
        final ClosedRange<LocalDate> activeDateRange = monthViewHolder.adapter.activeDateRange;
        final boolean disableWeekends = monthViewHolder.adapter.disableWeekends;

        // Short month name and four-digit year in US English, e.g. "Feb 1901", underlined across
        // the whole text.
        final SpannableString headerSpan = new SpannableString(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US).format(monthDate));
        headerSpan.setSpan(new UnderlineSpan(), 0, headerSpan.length(), 0);
        monthView.header.setText(headerSpan);

        LocalDate currentDate = monthDate.withDayOfMonth(1);
        // ISO day-of-week runs from Monday = 1 to Sunday = 7. Adding one and wrapping 8 to 1 puts
        // Sunday in column 1, Monday in column 2 and Saturday in column 7. A month that starts on
        // a Wednesday (3) gets firstColumn 4, so the first three cells of the first day row stay
        // blank.
        int firstColumn = currentDate.get(ChronoField.DAY_OF_WEEK) + 1;
        if (firstColumn > 7) {
            firstColumn = 1;
        }

        // Header, previous and next listeners are set again on every bind, so a recycled view
        // never keeps the listeners of an earlier month.
        monthView.header.setOnClickListener(new ClickListener(monthView, 5));

        monthView.prevButton.setOnClickListener(new DispatchingClickListener(monthView, 5));

        monthView.nextButton.setOnClickListener(new ViewClickListener(monthView, 4));

        monthView.resetItems();
        int childCount = monthView.getChildCount();
        // day cells start at the third row
        for (int i = 2; i < childCount; i++) {
            // Each child from index 2 on is treated as a row of day cells, filled left to right
            // and row by row.
            ViewGroup group = (ViewGroup) ViewGroupKt.get(monthView, i);
            int childCount2 = group.getChildCount();
            for (int i2 = 0; i2 < childCount2; i2++) {
                // Only the first day row can have leading blanks.
                final boolean isLeadingCell = i == 2 && i2 < firstColumn - 1;
                // cells before the first and after the last day of the month stay empty
                if (currentDate.getMonthValue() != monthDate.getMonthValue() || isLeadingCell) {
                    // Blank cells get value -1, empty text, and are neither selected nor enabled.
                    // currentDate is not advanced here, so day 1 waits for the first cell that is
                    // not a leading cell. Once the date passes the month's last day, every
                    // remaining cell stays blank.
                    monthView.bindItem(-1, "", (CalendarItemView) ViewGroupKt.get(group, i2), false, false);
                    continue;
                }
                int dayOfMonth = currentDate.getDayOfMonth();
                // A weekend is a Saturday or a Sunday by day-of-week, whatever column the day
                // falls in.
                boolean isWeekend = CollectionsKt.listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY).contains(currentDate.getDayOfWeek());
                String str = String.valueOf(dayOfMonth);
                final CalendarItemView dayCell = (CalendarItemView) ViewGroupKt.get(group, i2);
                // compareTo returns 0 only for the exact same day.
                boolean isSelected = currentDate.compareTo(selectedDate) == 0;
                boolean enabled;
                // A Saturday inside activeDateRange is enabled unless disableWeekends is true;
                // outside the range, every day is disabled.
                if (!disableWeekends || !isWeekend) {
                    enabled = activeDateRange.contains(currentDate);
                } else {
                    enabled = false;
                }
                monthView.bindItem(dayOfMonth, str, dayCell, isSelected, enabled);
                // Advanced only after a real day is bound, which keeps currentDate in step with
                // the filled cells.
                currentDate = currentDate.plusDays(1L);
            }
        }

        ((MonthViewHolder) holder).view.setOnHeaderClick(new MonthHeaderClickListener((MonthViewHolder) holder));

        ((MonthViewHolder) holder).view.setOnNextClick(new MonthNextClickListener((MonthViewHolder) holder));

        ((MonthViewHolder) holder).view.setOnPrevClick(new MonthPrevClickListener((MonthViewHolder) holder));

        ((MonthViewHolder) holder).view.setOnValueSelected(new MonthValueListener((MonthViewHolder) holder));
    }

    @Override
    public LocalDate getPageDate(int page) {
        // Page 0 is January 1 of startYear, and page 13 is February 1 of the following year.
        return LocalDate.of(startYear, Month.JANUARY, 1).plusMonths(page);
    }

    @Override
    public int getPageCount() {
        LocalDate startDate = LocalDate.of(startYear, Month.JANUARY, 1);
        // Counts whole months from January 1 of startYear to the selected date. Because the start
        // is the first of a month, this equals the page showing the selected date: 1901-02-15
        // gives 13. Selected dates before startYear give a negative value.
        return (int) ChronoUnit.MONTHS.between(startDate, selection.selectedDate);
    }
}
