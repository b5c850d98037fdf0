/*
 * Holds typed references to a list layout's four text views and its RecyclerView for callers and
 * subclasses. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and keeps those five views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

    public final TextView firstView;
    public final TextView fourthView;
    public final RecyclerView listView;
    public final TextView secondView;
    public final TextView thirdView;

    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstView, TextView headerView, TextView fourthView, View firstDivider, View secondDivider, View thirdDivider, RecyclerView listView, TextView secondView, ImageView imageView, TextView descView, TextView thirdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.listView = listView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

}
