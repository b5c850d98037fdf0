/*
 * Abstract base binding that keeps final references to a title, a pill menu, a subtitle and an
 * item list, plus a QuanoTixViewModel field that concrete subclasses assign in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quanotix.QuanoTixViewModel;
import com.zenrador.fismobile.view.menu.PillMenuView;

public abstract class PillMenuBinding extends ViewDataBinding {
  public static final int DEFAULT;
  public QuanoTixViewModel viewModel;
  public final TextView titleView;
  public final PillMenuView pillMenu;
  public final TextView subtitleView;
  public final RecyclerView itemsList;

  static {
    DEFAULT = 0;
  }

  public PillMenuBinding(Object _bindingComponent,
                          View _root,
                          int _localFieldCount,
                           final TextView titleView,
                          final PillMenuView pillMenu,
                          final TextView subtitleView,
                          final RecyclerView itemsList)
  {
    // Forwards the component, root and observable-slot count to ViewDataBinding before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.pillMenu = pillMenu;
    this.subtitleView = subtitleView;
    this.itemsList = itemsList;
  }

  public abstract void setViewModel(QuanoTixViewModel viewModel);
}
