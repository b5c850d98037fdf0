/*
 * Abstract binding base for R.layout.fragment_faq that exposes a title TextView, a RecyclerView
 * list and a LinearLayout container. inflate builds it through DataBindingUtil and returns it as
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int layoutVersion;
    public final TextView title;
    public final RecyclerView list;

    public final LinearLayout container;
    static {
        layoutVersion = 0;
    }
    public RecyclerListBinding2(Object bindingComponent, View view, int localFieldCount, TextView TextView, RecyclerView RecyclerView, LinearLayout LinearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.title = TextView;
        this.list = RecyclerView;
        this.container = LinearLayout;
    }

    /**
     * The generic inflate result is typed by this method's return type. root may be null when
     * attachToRoot is false.
     */
    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_faq, root, attachToRoot);
    }
}
