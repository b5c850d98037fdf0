/*
 * Abstract binding for a search screen that exposes an icon, a search EditText, a clear icon, an
 * empty-state text and a results RecyclerView, with an inflate factory for
 * R.layout.fragment_transactions.
 */
package app.databinding;

import com.wage_parity.fismobile.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView icon;

    public final EditText searchInput;

    public final ImageView clearIcon;

    public final TextView emptyText;

    public final RecyclerView resultsList;

    /**
     * Each view is stored unchanged in a public final field, and the local field count is passed
     * to ViewDataBinding as given.
     */
    public SearchResultsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, EditText searchInput, ImageView clearIcon, TextView emptyText,
        RecyclerView resultsList) {
      super(_bindingComponent, _root, _localFieldCount);
      this.icon = icon;
      this.searchInput = searchInput;
      this.clearIcon = clearIcon;
      this.emptyText = emptyText;
      this.resultsList = resultsList;
    }

  public static SearchResultsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The returned object is cast to SearchResultsBinding2, so the layout's generated binding must
    // extend it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, root, attachToRoot);
  }
}
