/*
 * Abstract holder for a screen section with title and subtitle texts above a RecyclerView. It
 * stores these three views and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView recyclerView;

    public RecyclerContentBinding(Object animationComponent, View root, int fieldId, TextView titleText, TextView subtitleText, RecyclerView recyclerView) {
        super(animationComponent, root, fieldId);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }
}
