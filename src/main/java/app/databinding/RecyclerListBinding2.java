package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a text view, a recycler list and the root LinearLayout, all final and assigned in
 * argument order.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int layoutVersion;
    public final TextView first;
    public final RecyclerView second;

    public final LinearLayout baseView;
    static {
        layoutVersion = 0;
    }
    public RecyclerListBinding2(Object bindingComponent, View view, int localFieldCount, TextView TextView, RecyclerView RecyclerView, LinearLayout LinearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.first = TextView;
        this.second = RecyclerView;
        this.baseView = LinearLayout;
    }
}
