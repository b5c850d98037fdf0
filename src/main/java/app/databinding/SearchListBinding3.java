/*
 * Fixes a title TextView, a RecyclerView, a SearchEditText and a TitledLinearLayout in final
 * fields at construction. inflate obtains the concrete binding for the care_type_search_fragment
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mivimex.QuanoTixViewModel;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

/**
 * Holds four views and a QuanoTixViewModel. setViewModel is left to subclasses.
 */
public abstract class SearchListBinding3 extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView listView;
    public final SearchEditText searchView;
    public final TitledLinearLayout sectionLayout;
    public final static int layoutId = 0;
    public QuanoTixViewModel viewModel;

    /**
     * Views are assigned by parameter position, so their order must match: title, list, search
     * field, section layout.
     */
    public SearchListBinding3(Object object, View view, int i, TextView textView, RecyclerView recyclerView, SearchEditText searchEditText, TitledLinearLayout titledLinearLayout) {
        super(object, view, i);
        this.titleView = textView;
        this.listView = recyclerView;
        this.searchView = searchEditText;
        this.sectionLayout = titledLinearLayout;
    }

    public abstract void setViewModel(QuanoTixViewModel quanoTixViewModel);

    /**
     * Returns DataBindingUtil's result cast by inference; a binding of another class for that
     * layout fails with ClassCastException.
     */
    public static SearchListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.care_type_search_fragment, root, attachToRoot);
    }
}
