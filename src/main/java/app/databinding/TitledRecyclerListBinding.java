/*
 * Abstract holder for a title, a subtitle and a recycler list, each stored once from the
 * constructor. There is no inflate helper, so instances come only from subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitledRecyclerListBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final androidx.recyclerview.widget.RecyclerView listView;

    public static final int NONE_ID = 0;

    public TitledRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        // The observer count is passed on unchanged for the subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
    }
}
