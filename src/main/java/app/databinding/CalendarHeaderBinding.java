/*
 * Gives a calendar header's code direct access to its next and previous buttons and its title,
 * which the constructor receives from the data-binding subclass and stores in final fields; the
 * class declares no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar_header_view layout: the next and previous buttons and the title.
 */
public abstract class CalendarHeaderBinding extends ViewDataBinding {
    public final FrameLayout next;
    public final FrameLayout prev;
    public final TextView title;

    public CalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout next
        , FrameLayout prev
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.prev = prev;
        this.title = title;
    }
}
