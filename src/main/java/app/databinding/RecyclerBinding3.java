/*
 * Abstract binding base for a layout with a title text and a RecyclerView. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding and exposes both views
 * as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class RecyclerBinding3 extends ViewDataBinding {
    public static final int DEFAULT = 0;

    public final android.widget.TextView titleText;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

}
