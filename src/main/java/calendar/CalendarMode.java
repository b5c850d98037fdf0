/*
 * The three display modes that CalendarView.applyMode switches between.
 */
package calendar;

public enum CalendarMode {
    DAY,
    MONTH,
    YEAR
}
