/*
 * Abstract binding that exposes a RecyclerView, a HorizontalMenuView and a retry Button, and
 * inflates R.layout.fragment_account_activity through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.wage_parity.fismobile.R;

public abstract class HomeMenuBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView recyclerView;

  public final HorizontalMenuView menuView;

  public final Button retryButton;

  public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AnimatedLoadingIndicator loadingIndicator,
      HorizontalMenuView menuView, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.menuView = menuView;
    this.retryButton = retryButton;
  }

  public static HomeMenuBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller must add the
    // returned root to a container itself. The cast requires that layout's binding to extend
    // HomeMenuBinding.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, null, false);
  }
}
