/*
 * Abstract binding holding a RecyclerView list, a SearchEditText search field and a DrugViewModel
 * variable. Subclasses pass in the views and implement setViewModel to supply the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.SearchEditText;

import drugs.DrugViewModel;

public abstract class SearchListBinding2 extends ViewDataBinding {

    public static final int sInvalidId = 0;

    // views
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SearchEditText searchField;
    // variables
    public DrugViewModel viewModel;
    public SearchListBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView list, @NonNull SearchEditText searchField) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.searchField = searchField;
    }

    public abstract void setViewModel(@Nullable DrugViewModel ViewModel);
}
