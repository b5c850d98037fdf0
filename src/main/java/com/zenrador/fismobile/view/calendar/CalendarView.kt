/*
 * Shows a horizontally paged calendar that switches among three pager adapters according to mode.
 * setupAdapter fills all three adapters from this view's shared state: one SelectedDateHolder, the
 * active date range, the year bounds and the page callbacks. The mode setter is private, so header
 * and value callbacks bound to this view change mode through applyMode, and each change replaces
 * the adapter and scrolls. Setting activeDateRange runs setup again on all three adapters, while
 * disableWeekends reaches only the day adapter.
 */
package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import calendar.CalendarMode
import calendar.CalendarScrollListener
import calendar.DateSelectedHandler
import calendar.DayOfMonthHandler
import calendar.IgnoreCalendarSelection
import calendar.MonthModeHandler
import calendar.NextPageAction
import calendar.PreviousPageAction
import calendar.SelectDayHandler
import calendar.SelectMonthHandler
import calendar.SelectYearHandler
import calendar.SelectedDateHolder
import ui.calendar.pager.CalendarPagerAdapter
import ui.calendar.pager.MonthPagerAdapter
import ui.calendar.pager.YearPagerAdapter
import ui.calendar.pager.YearRangePagerAdapter
import app.data.Objects2
import org.threeten.bp.LocalDate
import kotlin.ranges.ClosedRange

class CalendarView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, DEFAULT_STYLE_ATTR) {
    /**
     * Only setupAdapter reads these callbacks, so a later assignment reaches the adapters only
     * after activeDateRange is set again.
     */
    var onPreviousRange: () -> Unit = NextPageAction(this)
    var onNextRange: () -> Unit = PreviousPageAction(this)

    private val yearAdapter = YearRangePagerAdapter()
    private val monthAdapter = YearPagerAdapter()
    private val dayAdapter = MonthPagerAdapter()

    var mode: CalendarMode = CalendarMode.DAY
        private set(value) {
            // Apply the fixed height, if one is set.
            if (fixedHeight > 0) {
                layoutParams?.apply { height = fixedHeight }
            }

            field = value

            // DAY, and any mode other than YEAR or MONTH, uses the day adapter.
            val dateAdapter = when (value) {
                CalendarMode.YEAR -> yearAdapter
                CalendarMode.MONTH -> monthAdapter
                else -> dayAdapter
            }
            adapter = dateAdapter
            scrollToPosition((adapter as CalendarPagerAdapter).getPageCount())
        }

    /**
     * All three adapters get this same holder, so the change that setSelectedDate makes to it is
     * seen by each of them. A newly assigned holder reaches them only on the next setupAdapter
     * run.
     */
    var selectedDate: SelectedDateHolder = SelectedDateHolder()

    var onDateSelection: (LocalDate) -> Unit = IgnoreCalendarSelection.INSTANCE as (LocalDate) -> Unit

    /**
     * These bounds reach the adapters' startYear and endYear only through setupAdapter, which runs
     * in init or when activeDateRange changes.
     */
    var maxYear: Int = 2100
    var minYear: Int = 1900

    var activeDateRange: ClosedRange<LocalDate> = Objects2.createRange(LocalDate.now(), LocalDate.now().plusYears(1L))
        set(value) {
            field = value
            setupAdapter(yearAdapter)
            setupAdapter(monthAdapter)
            setupAdapter(dayAdapter)
            // Only the adapter on show is refreshed here. The others get the new values when mode
            // sets them as the adapter again.
            adapter?.notifyDataSetChanged()
        }

    @JvmField var fixedHeight: Int = 0

    var disableWeekends: Boolean = false
        set(value) {
            field = value
            dayAdapter.disableWeekends = value
            dayAdapter.notifyDataSetChanged()
        }

    private fun setupAdapter(adapter: CalendarPagerAdapter) {
        adapter.selection = selectedDate
        adapter.activeDateRange = activeDateRange
        adapter.startYear = minYear
        adapter.endYear = maxYear
        adapter.onNextClick = onPreviousRange
        adapter.onPrevClick = onNextRange
    }

    init {
        setupAdapter(yearAdapter)
        yearAdapter.onHeaderClick = SelectDayHandler(this) as () -> Unit
        yearAdapter.onValueSelected = SelectMonthHandler(this) as (Int) -> Unit

        setupAdapter(monthAdapter)
        monthAdapter.onHeaderClick = SelectYearHandler(this) as () -> Unit
        monthAdapter.onValueSelected = DayOfMonthHandler(this) as (Int) -> Unit

        setupAdapter(dayAdapter)
        dayAdapter.onHeaderClick = MonthModeHandler(this) as () -> Unit
        dayAdapter.onValueSelected = DateSelectedHandler(this) as (Int) -> Unit
        dayAdapter.disableWeekends = disableWeekends
        dayAdapter.notifyDataSetChanged()

        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // The snap helper makes each fling settle on one whole page.
        PagerSnapHelper().attachToRecyclerView(this)

        // Runs the mode setter once, which installs the day adapter and scrolls.
        mode = CalendarMode.DAY
        // Once attached, show the page holding the selection (a date set before then included); the last page
        // (Dec 2099) lies outside every active range.
        post {
            scrollToPosition((adapter as CalendarPagerAdapter).getPageCount())
        }

        addOnScrollListener(CalendarScrollListener(this))
    }

    /**
     * Sets the selected date.
     *
     * @param date The date to select.
     */
    fun setSelectedDate(date: LocalDate) {
        // Changes the shared holder in place, then sets DAY mode. Even when the mode is already
        // DAY, this sets the adapter again and scrolls.
        selectedDate.selectedDate = date
        mode = CalendarMode.DAY
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
        const val STABILITY = 0

        /**
         * Switches the calendar to [mode]; the header and value handlers call this.
         */
        @JvmStatic
        fun applyMode(calendarView: CalendarView, mode: CalendarMode) {
            // The mode setter is private, so handler objects outside this class change the mode
            // through this method.
            calendarView.mode = mode
        }
    }
}
