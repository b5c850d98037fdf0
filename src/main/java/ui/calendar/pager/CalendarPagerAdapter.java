/*
 * Holds the state shared by the month, year and year-range pager adapters in this package: the
 * year span, the active date range, the selected date and four callbacks. The subclasses read
 * these fields while binding each page, map a page index to a date with getPageDate, and report
 * the page of the selected date through getPageCount. Each callback starts as a shared instance
 * that does nothing.
 */
package ui.calendar.pager;

import androidx.recyclerview.widget.RecyclerView;

import calendar.SelectedDateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import org.threeten.bp.LocalDate;

public abstract class CalendarPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * First year shown; page 0 of every subclass here starts on January 1 of this year.
     */
    public int startYear = 1900;

    /**
     * The subclasses stop before this year, so with the defaults the last month page is December
     * 2099.
     */
    public int endYear = 2100;

    /**
     * Default for onPrevClick that does nothing and returns Unit.
     */
    public static final class DefaultPrevHandler extends Lambda<Unit> implements Function0<Unit> {
        public static final DefaultPrevHandler instance = new DefaultPrevHandler();

        public DefaultPrevHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Dates outside of this range are shown as disabled.
     */
    public ClosedRange<LocalDate> activeDateRange;

    {
        // Evaluated once per adapter instance, so the range runs from the construction day to the
        // same day one year later, both inclusive, and does not move afterwards.
        LocalDate from = LocalDate.now();
        LocalDate to = LocalDate.now().plusYears(1L);
        activeDateRange = RangesKt.rangeTo(from, to);
    }

    /**
     * Returns the first date shown on the given page.
     */
    public abstract LocalDate getPageDate(int page);

    /**
     * Selected date, read when marking cells as selected and when computing getPageCount.
     */
    public SelectedDateHolder selection = new SelectedDateHolder();

    /**
     * In the subclasses here this returns the index of the page holding the selected date, not a
     * total; getItemCount gives the total.
     */
    public abstract int getPageCount();

    public static final class DefaultHeaderHandler extends Lambda<Unit> implements Function0<Unit> {
        public static final DefaultHeaderHandler instance = new DefaultHeaderHandler();

        public DefaultHeaderHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Invoked when the header of a page is clicked.
     */
    public Function0<Unit> onHeaderClick = DefaultHeaderHandler.instance;

    /**
     * Called when a next button is clicked; it has no setter here, so callers assign the field
     * directly.
     */
    public Function0<Unit> onNextClick = DefaultNextHandler.instance;

    public final void setOnHeaderClick(Function0<Unit> onHeaderClick) {
        this.onHeaderClick = onHeaderClick;
    }

    public static final class DefaultNextHandler extends Lambda<Unit> implements Function0<Unit> {
        public static final DefaultNextHandler instance = new DefaultNextHandler();

        public DefaultNextHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public Function0<Unit> onPrevClick = DefaultPrevHandler.instance;

    /**
     * Receives the Integer that the view's value-selected callback hands to the Month, Year and
     * YearRange value listeners.
     */
    public Function1<? super Integer, Unit> onValueSelected = DefaultValueHandler.instance;

    public final void setOnValueSelected(Function1<? super Integer, Unit> onValueSelected) {
        this.onValueSelected = onValueSelected;
    }

    public static final class DefaultValueHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
        public static final DefaultValueHandler instance = new DefaultValueHandler();

        public DefaultValueHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Integer num) {
            return Unit.INSTANCE;
        }
    }
}
