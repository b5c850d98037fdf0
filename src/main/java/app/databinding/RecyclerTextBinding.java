/*
 * Base binding exposing a RecyclerView and a label text view, created from
 * fragment_simple_account_list by inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final RecyclerView recyclerView;
    public final TextView label;

    public RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.label = label;
    }

    /**
     * The generic DataBindingUtil.inflate result is cast to RecyclerTextBinding on return, so the
     * layout's binding must be this type or a subclass. With attachToRoot true and a non-null
     * root, the view is added to root.
     */
    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_simple_account_list, root, attachToRoot);
    }
}
