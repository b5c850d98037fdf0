package calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A calendar page of years (YearRangePagerAdapter): header, then rows of five years, as many rows
 * as yearsPerPage needs.
 */
public final class YearRangeView extends CalendarPageView {
    public static final int INITIAL_PAGE = 0;
    public static final int DEFAULT_VALUE = 0;
    private static final int YEARS_PER_ROW = 5;

    public int yearsPerPage = 25;

    /**
     * As the pager calls it: bit 2 of defaults means no attrs were given.
     */
    public YearRangeView(Context context, AttributeSet attrs, int defaults) {
        super(context, (defaults & 2) != 0 ? null : attrs);
        addYearRows();
    }

    public void setYearsPerPage(int yearsPerPage) {
        this.yearsPerPage = yearsPerPage;
        // Keep the header row, rebuild the year rows.
        removeViews(1, getChildCount() - 1);
        addYearRows();
    }

    private void addYearRows() {
        for (int left = yearsPerPage; left > 0; left -= YEARS_PER_ROW) {
            addCellRow(Math.min(left, YEARS_PER_ROW));
        }
    }
}
