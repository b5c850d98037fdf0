/*
 * Keeps a calendar's selected date and an anchor date, both starting today; setting the selection
 * resets the anchor to the same day.
 */
package calendar;

import org.threeten.bp.LocalDate;

public final class SelectedDateHolder {
    public LocalDate selectedDate = LocalDate.now();
    public LocalDate anchorDate = LocalDate.now();

    public final void setSelectedDate(LocalDate value) {
        this.selectedDate = value;
        this.anchorDate = this.selectedDate.plusDays(0L);
    }
}
