/*
 * Abstract holder that exposes the main screen's drawer, navigation menus, blur view and
 * containers as final fields, plus the binding of its toolbar. The constructor stores each
 * argument once. Looking up the views and passing them in is left to the subclass that calls it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.zenrador.fismobile.view.sidemenu.SideMenuView;

import eightbitlab.com.blurview.BlurView;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BottomMenuView bottomMenu;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Holds the nested binding of an included layout rather than a view, so the toolbar's own views
   * are reached through this field.
   */
  @NonNull
  public final UserAlertsBinding toolbar;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SideMenuView sideMenu;

  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, BlurView blurView, BottomMenuView bottomMenu,
      FragmentContainerView fragmentContainer, FrameLayout contentContainer,
      UserAlertsBinding toolbar, ConstraintLayout mainContainer, SideMenuView sideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.blurView = blurView;
    this.bottomMenu = bottomMenu;
    this.fragmentContainer = fragmentContainer;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.mainContainer = mainContainer;
    this.sideMenu = sideMenu;
  }
}
