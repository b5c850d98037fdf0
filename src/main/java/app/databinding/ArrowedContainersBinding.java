/*
 * Abstract holder for the views of the search layout it inflates: three ArrowedContainerView
 * fields and an EditText, set once by the constructor, plus a QuanoTixViewModel slot meant to be
 * filled through setViewModel. inflate passes the layout id to DataBindingUtil, which builds the
 * concrete binding for that layout, and returns it under this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mivimex.QuanoTixViewModel;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.wage_parity.fismobile.R;

public abstract class ArrowedContainersBinding extends ViewDataBinding {
  public static final int STABLE;

  @NonNull
  public final ArrowedContainerView topContainer;

  @NonNull
  public final ArrowedContainerView middleContainer;

  @NonNull
  public final ArrowedContainerView bottomContainer;

  @NonNull
  public final EditText searchInput;

  /**
   * Null until assigned; getViewModel returns it as it stands.
   */
  public QuanoTixViewModel mViewModel;

  static {
    STABLE = 0;
  }

  public ArrowedContainersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowedContainerView topContainer, ArrowedContainerView middleContainer,
      ArrowedContainerView bottomContainer, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.bottomContainer = bottomContainer;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable QuanoTixViewModel viewModel);

  @Nullable
  public QuanoTixViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout parameters.
   */
  public static ArrowedContainersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.find_care_search_fragment, root, attachToRoot);
  }
}
