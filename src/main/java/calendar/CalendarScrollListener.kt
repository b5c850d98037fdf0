/*
 * After each scroll, moves the calendar's selected anchor date to the year of the first fully
 * visible page. In DAY mode the anchor also takes that page's month; other modes are left alone.
 */
package calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.view.calendar.CalendarView
import ui.calendar.pager.CalendarPagerAdapter

class CalendarScrollListener(val calendarView: CalendarView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val page = (calendarView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // During a scroll no page may be fully visible, which gives -1.
        if (page < 0) {
            return
        }
        val pageDate = (calendarView.adapter as CalendarPagerAdapter).getPageDate(page)
        val selected = when (calendarView.mode) {
            CalendarMode.MONTH -> {
                calendarView.selectedDate to calendarView.selectedDate.anchorDate
            }
            CalendarMode.DAY -> {
                calendarView.selectedDate to
                    calendarView.selectedDate.anchorDate.withMonth(pageDate.monthValue)
            }
            else -> return
        }
        // Example in DAY mode: anchor 2023-05-10 on a page dated 2024-07 becomes 2024-07-10 (month
        // first, then year).
        selected.first.anchorDate = selected.second.withYear(pageDate.year)
    }
}
