package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.SearchEditText;

import drugs.DrugViewModel;

public abstract class SearchListBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public DrugViewModel state;
    public final RecyclerView recyclerView;
    public final SearchEditText searchEditText;

    /**
     * The view references are fixed at construction. The state is left open, to be set later
     * through this method.
     */
    public abstract void setState(DrugViewModel state);
    public SearchListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SearchEditText searchEditText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
    }

}
