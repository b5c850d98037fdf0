/*
 * Abstract binding base that stores a titled layout, a hint text and a RecyclerView for
 * subclasses, passing the count of observed fields straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView hintText;
    public final RecyclerView recyclerView;
    public final TitledLinearLayout titledLayout;

    /**
     * The argument order (titled layout, hint, list) differs from the field order, so callers must
     * pass views in this order.
     */
    public RecyclerListBinding4(Object bindingComponent, View view, int localFieldCount, TitledLinearLayout titledLayout, TextView hintText, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.titledLayout = titledLayout;
        this.hintText = hintText;
        this.recyclerView = recyclerView;
    }

}
