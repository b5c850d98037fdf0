/*
 * Action that smooth-scrolls the calendar back one page from the first fully visible page.
 */
package calendar

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

class PreviousPageAction(
    val calendarView: CalendarView
) : () -> Unit {
    override fun invoke() {
        // Gives -1 when no page is fully visible, which the guard below also rejects.
        val currentPage = (calendarView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // Never moves to a page below 0.
        if (currentPage > 0) {
            calendarView.smoothScrollToPosition(currentPage - 1)
        }
    }
}
