package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d0_2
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
import com.zenrador.fismobile.view.calendar.adapter.BaseDateAdapter
import ui.calendar.pager.MonthPagerAdapter
import ui.calendar.pager.YearPagerAdapter
import ui.calendar.pager.YearRangePagerAdapter
import app.data.Objects2
import pg.g_2
import ranges.DateRange

class CalendarView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, DEFAULT_STYLE_ATTR) {
    var onPreviousRange: () -> Unit = NextPageAction(this)
    var onNextRange: () -> Unit = PreviousPageAction(this)

    private val yearAdapter = YearRangePagerAdapter()
    private val monthAdapter = YearPagerAdapter()
    private val dayAdapter = MonthPagerAdapter()

    /**
     * Assigning this always reattaches the matching adapter and scrolls to its start position,
     * even when the mode is unchanged.
     */
    private var mode: CalendarMode = CalendarMode.DAY
        set(value) {
            // Apply the fixed height, if one is set.
            if (fixedHeight > 0) {
                layoutParams?.apply { height = fixedHeight }
            }

            field = value

            val dateAdapter = when (value) {
                CalendarMode.YEAR -> yearAdapter
                CalendarMode.MONTH -> monthAdapter
                else -> dayAdapter
            }
            adapter = dateAdapter
            // Each mode's adapter is a BaseDateAdapter, so this cast holds.
            h0((adapter as BaseDateAdapter).initialPosition())
        }

    var selectedDate: SelectedDateHolder = SelectedDateHolder()

    var onDateSelection: (g_2) -> Unit = IgnoreCalendarSelection

    var maxYear: Int = 2100
    var minYear: Int = 1900

    var activeDateRange: DateRange<g_2> = Objects2.createRange(g_2.u0(), g_2.u0().E0(1L))
        set(value) {
            // All three adapters get the new range, not just the active one, so switching modes
            // shows current data.
            field = value
            setupAdapter(yearAdapter)
            setupAdapter(monthAdapter)
            setupAdapter(dayAdapter)
            adapter?.notifyDataSetChanged()
        }

    private var fixedHeight: Int = 0

    var disableWeekends: Boolean = false
        set(value) {
            field = value
            dayAdapter.disableWeekends = value
            dayAdapter.notifyDataSetChanged()
        }

    /**
     * Copies the current values only. Later changes to minYear or maxYear reach the adapters when
     * activeDateRange is next set.
     */
    private fun setupAdapter(adapter: BaseDateAdapter) {
        // All adapters share one holder, so a selection made in one mode is seen by the others.
        adapter.selection = selectedDate
        adapter.activeDateRange = activeDateRange
        adapter.startYear = minYear
        adapter.endYear = maxYear
        adapter.onNextClick = onPreviousRange
        adapter.onPrevClick = onNextRange
    }

    init {
        setupAdapter(yearAdapter)
        yearAdapter.onHeaderClick = SelectDayHandler(this)
        yearAdapter.onValueSelected = SelectMonthHandler(this)

        setupAdapter(monthAdapter)
        monthAdapter.onHeaderClick = SelectYearHandler(this)
        monthAdapter.onValueSelected = DayOfMonthHandler(this)

        setupAdapter(dayAdapter)
        dayAdapter.onHeaderClick = MonthModeHandler(this)
        dayAdapter.onValueSelected = DateSelectedHandler(this)
        // Weekend disabling applies only to the day view.
        dayAdapter.disableWeekends = disableWeekends
        dayAdapter.notifyDataSetChanged()

        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        d0_2().a(this)

        // Property initializers skip the setter, so this assignment is what first attaches the day
        // adapter.
        mode = CalendarMode.DAY
        // Scroll to end.
        post {
            scrollToPosition(adapter!!.itemCount - 1)
        }

        h(CalendarScrollListener(this))
    }

    /**
     * Sets the selected date.
     *
     * @param date The date to select.
     */
    fun setSelectedDate(date: g_2) {
        selectedDate.selectedDate = date
        // Also resets the view to the day adapter's start position.
        mode = CalendarMode.DAY
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
