/*
 * Renders blocks of yearsPerPage consecutive years, one block per page: page p starts at startYear
 * + 25p. Binding titles the page with a resource string holding the block's first and last year.
 * It then fills cells from the second child row on with consecutive years. A year is marked
 * selected when it equals the selected date's year, and enabled when it lies between the first and
 * last year of activeDateRange. getPageDate and getPageCount use the same multiplication and
 * division by yearsPerPage.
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
import com.wage_parity.fismobile.R;

import app.transactions.ViewClickListener;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import app.clicks.ClickListener;
import app.clicks.DispatchingClickListener;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import calendar.YearRangeView;

public final class YearRangePagerAdapter extends CalendarPagerAdapter {

    /**
     * Page size used for the item count, each page's first year and getPageCount, and handed to
     * every view in onCreateViewHolder.
     */
    public final int yearsPerPage = 25;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final YearRangeView yearRangeView = new YearRangeView(context, null, 2);
        // The view's yearsPerPage is read back when binding the header's last year.
        yearRangeView.setYearsPerPage(yearsPerPage);
        return new YearRangeViewHolder(yearRangeView, this);
    }

    @Override
    public int getItemCount() {
        final int startYear = this.startYear;
        // Ceiling division: 200 years give exactly 8 pages. 210 years would give 8 with a
        // remainder of 10, so 9 pages, the last of which runs past endYear.
        final int start = (endYear - startYear) / yearsPerPage;
        return (endYear - startYear) % yearsPerPage != 0 ? start + 1 : start;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final YearRangeViewHolder rangeViewHolder = (YearRangeViewHolder) holder;
        rangeViewHolder.view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));

        final YearRangeView yearRangeView = rangeViewHolder.view;
        // Position 3 with startYear 1900 gives 1975-01-01.
        final LocalDate startDate = LocalDate.of(rangeViewHolder.adapter.startYear + (rangeViewHolder.adapter.yearsPerPage * position), Month.JANUARY, 1);
        final LocalDate selectedDate = rangeViewHolder.adapter.selection.selectedDate;
        final ClosedRange<LocalDate> activeDateRange = rangeViewHolder.adapter.activeDateRange;

        // every year touched by the active range counts as active
        final ClosedRange<LocalDate> activeMonthRange = RangesKt.rangeTo(
                activeDateRange.getStart().withMonth(1).withDayOfMonth(1),
                activeDateRange.getEndInclusive().withMonth(12).withDayOfMonth(28)
        );

        // Shows the first and last year of the block, e.g. 1975 and 1999 for page 3; the resource
        // string supplies the text around them.
        final String headerText = yearRangeView.getResources().getString(
                R.string.years_range,
                startDate.getYear(),
                startDate.plusYears(yearRangeView.yearsPerPage - 1L).getYear()
        );
        final SpannableString headerSpan = new SpannableString(headerText);
        headerSpan.setSpan(new UnderlineSpan(), 0, headerSpan.length(), 0);
        yearRangeView.header.setText(headerSpan);

        yearRangeView.header.setOnClickListener(new ClickListener(yearRangeView, 7));

        yearRangeView.prevButton.setOnClickListener(new DispatchingClickListener(yearRangeView, 7));
        yearRangeView.nextButton.setOnClickListener(new ViewClickListener(yearRangeView, 6));

        LocalDate currentDate = startDate.plusDays(0L);
        yearRangeView.resetItems();
        int childCount = yearRangeView.getChildCount();
        // Rows start at child index 1 and are filled left to right, row by row, one year per cell.
        for (int i = 1; i < childCount; i++) {
            ViewGroup group = (ViewGroup) ViewGroupKt.get(yearRangeView, i);
            int childCount2 = group.getChildCount();
            for (int i2 = 0; i2 < childCount2; i2++) {
                int year = currentDate.getYear();
                String str = String.valueOf(year);
                yearRangeView.bindItem(
                        year,
                        str,
                        (CalendarItemView) ViewGroupKt.get(group, i2),
                        currentDate.getYear() == selectedDate.getYear(),
                        activeMonthRange.contains(currentDate)
                );
                // Each cell's date is January 1, which falls inside the widened range whenever its
                // year lies between the first and last year of activeDateRange.
                currentDate = currentDate.plusYears(1L);
            }
        }

        rangeViewHolder.view.setOnHeaderClick(new YearRangeHeaderClickListener(rangeViewHolder));
        rangeViewHolder.view.setOnNextClick(new YearRangeNextClickListener(rangeViewHolder));
        rangeViewHolder.view.setOnPrevClick(new YearRangePrevClickListener(rangeViewHolder));
        rangeViewHolder.view.setOnValueSelected(new YearRangeValueListener(rangeViewHolder));
    }

    @Override
    public LocalDate getPageDate(int page) {
        // Page 4 starts at 1900 + 4 * 25 = 2000.
        return LocalDate.of(startYear + (page * yearsPerPage), Month.JANUARY, 1);
    }

    @Override
    public int getPageCount() {
        // Integer division finds the block holding the selected year: 2024 with startYear 1900
        // gives 124 / 25 = 4, the page covering 2000 to 2024.
        return (selection.selectedDate.getYear() - startYear) / yearsPerPage;
    }
}
