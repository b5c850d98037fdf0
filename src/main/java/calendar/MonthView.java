package calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * A calendar page of days (mode 0: header, a Sunday-first weekday row, then six weeks of seven
 * cells; MonthPagerAdapter) or of months (mode 1: header, then four rows of three months;
 * YearPagerAdapter).
 */
public final class MonthView extends CalendarPageView {
    public static final int INITIAL_PAGE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int MODE_DAYS = 0;
    public static final int MODE_MONTHS = 1;

    public final int mode;

    /**
     * As the pagers call it: bit 2 of defaults means no attrs were given.
     */
    public MonthView(Context context, AttributeSet attrs, int defaults, int mode) {
        super(context, (defaults & 2) != 0 ? null : attrs);
        this.mode = mode;
        if (mode == MODE_DAYS) {
            TableRow weekdays = new TableRow(context);
            for (String day : new String[] {"S", "M", "T", "W", "T", "F", "S"}) {
                TextView dayName = new TextView(context);
                dayName.setText(day);
                dayName.setGravity(Gravity.CENTER);
                weekdays.addView(dayName);
            }
            addView(weekdays);
            for (int week = 0; week < 6; week++) {
                addCellRow(7);
            }
        } else {
            for (int row = 0; row < 4; row++) {
                addCellRow(3);
            }
        }
    }
}
