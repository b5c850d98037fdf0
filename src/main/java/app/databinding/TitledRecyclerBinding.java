/*
 * Base binding exposing a TitledLinearLayout, a content LinearLayout and a RecyclerView; inflate
 * builds the fragment_opportunities layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class TitledRecyclerBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TitledLinearLayout titledLayout;

    /**
     * Stores the three views as final public fields, so every subclass call must keep the argument
     * order contentLayout, recyclerView, titledLayout.
     */
    public TitledRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , TitledLinearLayout titledLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titledLayout = titledLayout;
    }

    /**
     * Returns the binding DataBindingUtil creates for fragment_opportunities, cast to this type,
     * so that layout's binding must extend TitledRecyclerBinding. root may be null when
     * attachToRoot is false.
     */
    public static TitledRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunities, root, attachToRoot);
    }
}
