package calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.calendar.pager.CalendarPagerAdapter;

/**
 * One page of the calendar pagers (ui.calendar.pager): a table whose first row is the header
 * (previous button, title, next button) and whose other rows hold CalendarItemView cells. The
 * pagers fill the cells with bindItem and set the four callbacks on every bind.
 */
public abstract class CalendarPageView extends TableLayout implements HeaderClickable {

    public final TextView header;
    public final ImageView prevButton;
    public final ImageView nextButton;

    private Function0<Unit> onHeaderClick = CalendarPagerAdapter.DefaultPrevHandler.instance;
    private Function0<Unit> onNextClick = CalendarPagerAdapter.DefaultPrevHandler.instance;
    private Function0<Unit> onPrevClick = CalendarPagerAdapter.DefaultPrevHandler.instance;
    private Function1<Integer, Unit> onValueSelected;

    public CalendarPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStretchAllColumns(true);
        TableRow headerRow = new TableRow(context);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        prevButton = new ImageView(context);
        prevButton.setImageResource(R.drawable.ic_arrow_right);
        // The one arrow drawable points right; the previous button shows it mirrored.
        prevButton.setRotation(180f);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        nextButton = new ImageView(context);
        nextButton.setImageResource(R.drawable.ic_arrow_right);
        headerRow.addView(prevButton);
        headerRow.addView(header);
        headerRow.addView(nextButton);
        addView(headerRow);
    }

    /**
     * Adds a row of count empty cells.
     */
    protected final void addCellRow(int count) {
        TableRow row = new TableRow(getContext());
        for (int i = 0; i < count; i++) {
            row.addView(new CalendarItemView(getContext(), null));
        }
        addView(row);
    }

    /**
     * Shows value's text in the cell, highlighted when selected; an enabled cell reports value to
     * onValueSelected when clicked. Value -1 with empty text is a blank cell.
     */
    public final void bindItem(final int value, String text, CalendarItemView cell, boolean selected, boolean enabled) {
        cell.setValue(value);
        TextView valueView = cell.findViewById(R.id.value);
        if (valueView != null) {
            valueView.setText(text);
            valueView.setGravity(Gravity.CENTER);
        }
        cell.setHighlighted(selected);
        cell.setEnabled(enabled);
        cell.setAlpha(enabled || value == -1 ? 1f : 0.4f);
        if (enabled && value != -1) {
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onValueSelected != null) {
                        onValueSelected.invoke(value);
                    }
                }
            });
        } else {
            cell.setOnClickListener(null);
            cell.setClickable(false);
        }
    }

    /**
     * Clears every cell (text, highlight, click) before a page is bound again.
     */
    public final void resetItems() {
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ViewGroup)) {
                continue;
            }
            ViewGroup row = (ViewGroup) child;
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof CalendarItemView) {
                    bindItem(-1, "", (CalendarItemView) row.getChildAt(j), false, false);
                }
            }
        }
    }

    public final void onPrevClick() {
        onPrevClick.invoke();
    }

    @Override
    public final Function0<Unit> getOnHeaderClick() {
        return onHeaderClick;
    }

    public final void setOnHeaderClick(Function0<Unit> onHeaderClick) {
        this.onHeaderClick = onHeaderClick;
    }

    public final Function0<Unit> getOnNextClick() {
        return onNextClick;
    }

    public final void setOnNextClick(Function0<Unit> onNextClick) {
        this.onNextClick = onNextClick;
    }

    public final Function0<Unit> getOnPrevClick() {
        return onPrevClick;
    }

    public final void setOnPrevClick(Function0<Unit> onPrevClick) {
        this.onPrevClick = onPrevClick;
    }

    public final Function1<Integer, Unit> getOnValueSelected() {
        return onValueSelected;
    }

    public final void setOnValueSelected(Function1<Integer, Unit> onValueSelected) {
        this.onValueSelected = onValueSelected;
    }
}
