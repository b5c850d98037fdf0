/*
 * Renders one year per page as a grid of month cells: page p shows year startYear + p. Binding
 * fills cells from the second child row on, starting with January and advancing one month per
 * cell. A cell is marked selected when both its month and year match the selected date. It is
 * enabled when its month lies within activeDateRange widened to whole years. getPageDate and
 * getPageCount convert between pages and years by adding and subtracting startYear.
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

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import app.clicks.ClickListener;
import app.clicks.DispatchingClickListener;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.format.DateTimeFormatter;

import calendar.MonthView;

public final class YearPagerAdapter extends CalendarPagerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final MonthView monthView = new MonthView(context, null, 2, 1);
        return new YearViewHolder(monthView, this);
    }

    @Override
    public int getItemCount() {
        // One page per year, with endYear excluded: 1900 to 2100 gives 200 pages.
        return endYear - startYear;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final YearViewHolder yearViewHolder = (YearViewHolder) holder;
        yearViewHolder.view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));

        final MonthView monthView = yearViewHolder.view;
        // Position 24 with startYear 1900 gives 1924-01-01.
        final LocalDate startDate = LocalDate.of(yearViewHolder.adapter.startYear, Month.JANUARY, 1).plusYears(position);
        final LocalDate selectedDate = yearViewHolder.adapter.selection.selectedDate;
        final ClosedRange<LocalDate> activeDateRange = yearViewHolder.adapter.activeDateRange;

        // every month of the first and the last year of the active range counts as active
        final ClosedRange<LocalDate> activeMonthRange = RangesKt.rangeTo(
                activeDateRange.getStart().withMonth(1).withDayOfMonth(1),
                activeDateRange.getEndInclusive().withMonth(12).withDayOfMonth(28)
        );

        // The header is just the year number, underlined.
        final SpannableString headerSpan = new SpannableString(String.valueOf(startDate.getYear()));
        headerSpan.setSpan(new UnderlineSpan(), 0, headerSpan.length(), 0);
        monthView.header.setText(headerSpan);

        monthView.header.setOnClickListener(new ClickListener(monthView, 6));
        monthView.prevButton.setOnClickListener(new DispatchingClickListener(monthView, 6));
        monthView.nextButton.setOnClickListener(new ViewClickListener(monthView, 5));

        // plusDays(0) gives the same date; the cells then advance by months from January 1 of the
        // page's year.
        LocalDate currentDate = startDate.plusDays(0L);
        monthView.resetItems();
        int childCount = monthView.getChildCount();
        // Rows start at child index 1 and are filled left to right, row by row.
        for (int i = 1; i < childCount; i++) {
            ViewGroup group = (ViewGroup) ViewGroupKt.get(monthView, i);
            int childCount2 = group.getChildCount();
            for (int i2 = 0; i2 < childCount2; i2++) {
                // The month number 1 to 12 is the value the cell is bound with, and its label is
                // the short US English month name, such as "Jan".
                int month = currentDate.getMonthValue();
                String monthName = DateTimeFormatter.ofPattern("MMM", Locale.US).format(currentDate);
                // Each cell's date is the first of its month, so an end of December 28 still
                // contains December 1 of the last active year. An active range from 2024-03-10 to
                // 2025-03-10 enables every month from January 2024 through December 2025.
                monthView.bindItem(
                        month,
                        monthName,
                        (CalendarItemView) ViewGroupKt.get(group, i2),
                        month == selectedDate.getMonthValue() && currentDate.getYear() == selectedDate.getYear(),
                        activeMonthRange.contains(currentDate)
                );
                // After December the date rolls into January of the next year, so any cells after
                // the twelfth would show the following year's months.
                currentDate = currentDate.plusMonths(1L);
            }
        }

        yearViewHolder.view.setOnHeaderClick(new YearHeaderClickListener(yearViewHolder));
        yearViewHolder.view.setOnNextClick(new YearNextClickListener(yearViewHolder));
        yearViewHolder.view.setOnPrevClick(new YearPrevClickListener(yearViewHolder));
        yearViewHolder.view.setOnValueSelected(new YearValueListener(yearViewHolder));
    }

    @Override
    public LocalDate getPageDate(int page) {
        // Page 24 with startYear 1900 gives 1924-01-01.
        return LocalDate.of(startYear, Month.JANUARY, 1).plusYears(page);
    }

    @Override
    public int getPageCount() {
        // Index of the page holding the selected year: 2024 with startYear 1900 gives 124.
        return selection.selectedDate.getYear() - startYear;
    }
}
