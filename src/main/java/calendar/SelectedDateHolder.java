package calendar;

import dates.LocalDate;

public final class SelectedDateHolder {
    public LocalDate selectedDate = LocalDate.u0();
    public LocalDate anchorDate = LocalDate.u0();

    /**
     * Always recompute anchorDate from the new value. Assigning selectedDate directly would leave
     * the anchor stale.
     */
    public final void setSelectedDate(LocalDate value) {
        this.selectedDate = value;
        this.anchorDate = this.selectedDate.B0(0L);
    }
}
