/*
 * Action that smooth-scrolls the calendar one page forward from the first fully visible page.
 */
package calendar

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

class NextPageAction(
    val calendarView: CalendarView
) : () -> Unit {
    override fun invoke() {
        val currentPage = (calendarView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // With no adapter the bound is -1 and nothing scrolls; with no fully visible page
        // currentPage is -1, so the target is page 0.
        if (currentPage < (calendarView.adapter?.itemCount ?: -1)) {
            calendarView.smoothScrollToPosition(currentPage + 1)
        }
    }
}
