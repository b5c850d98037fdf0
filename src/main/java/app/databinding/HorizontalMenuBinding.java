/*
 * Abstract holder for a menu layout's RecyclerView, HorizontalMenuView and container, exposed as
 * final fields that the constructor sets once. inflate asks DataBindingUtil for the binding of the
 * fragment_bill_pay_list layout and returns it under this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.wage_parity.fismobile.R;

public abstract class HorizontalMenuBinding extends ViewDataBinding {
  public static final int STABLE;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final HorizontalMenuView horizontalMenu;

  @NonNull
  public final LinearLayout menuContainer;

  static {
    STABLE = 0;
  }

  public HorizontalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecycler, HorizontalMenuView horizontalMenu, LinearLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecycler = menuRecycler;
    this.horizontalMenu = horizontalMenu;
    this.menuContainer = menuContainer;
  }

  /**
   * The generic result is cast to this class at the return, so a layout whose binding is another
   * class throws ClassCastException here.
   */
  public static HorizontalMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_list, root, attachToRoot);
  }
}
