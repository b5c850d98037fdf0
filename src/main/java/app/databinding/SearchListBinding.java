/*
 * Base binding for a search screen with a RecyclerView and a SearchEditText; it holds a
 * DrugViewModel in state, which subclasses set through setState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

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

    public abstract void setState(DrugViewModel state);
    public SearchListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SearchEditText searchEditText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
    }


  /**
   * Inflates fragment_drug_type_search and returns its binding, which must be a SearchListBinding
   * or the return throws ClassCastException. Passing attachToRoot true with a non-null root adds
   * the view to root.
   */
  public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_type_search, root, attachToRoot);
  }
}
