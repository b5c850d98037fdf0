/*
 * Abstract binding that pairs a FragmentContainerView with a RecyclerView; its inflate factory
 * builds it from R.layout.fragment_account_preferences via DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class MainContainerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final FragmentContainerView fragmentContainer;

  public final RecyclerView recyclerView;

  public MainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
  }

    public static MainContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. Either way, the cast
        // requires that layout's generated binding to extend MainContainerBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences, root, attachToRoot);
    }
}
