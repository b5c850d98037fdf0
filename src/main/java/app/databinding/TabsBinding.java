/*
 * Gives typed access to a tabbed layout: left and right icons, a title, a TabLayout, a
 * WrapContentHeightViewPager and a FrameLayout for tab content. The constructor passes the root to
 * ViewDataBinding and stores each view in a final field; no variables are bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {


  public TabsBinding(Object viewComponent, View view, int i, ImageView leftIcon, ImageView rightIcon, FrameLayout tabContent, TextView titleText, TabLayout tabs, WrapContentHeightViewPager pager) {
    super(viewComponent, view, i);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.tabContent = tabContent;
    this.titleText = titleText;
    this.tabs = tabs;
    this.pager = pager;
  }

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final FrameLayout tabContent;

  public final TextView titleText;

  public final TabLayout tabs;

  public final WrapContentHeightViewPager pager;


}
