/*
 * Holds typed references to the views of the fragment_account_menu layout, so a fragment can reach
 * its pager, title text, fragment container, account title view and outer LinearLayout without
 * looking them up by id. Both static inflate methods hand the layout to DataBindingUtil, which
 * picks the binding class for that layout. Callers then reach the views only through the final
 * fields the constructor fills.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrador.fismobile.view.account.AccountTitleView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class AccountTitleBinding extends ViewDataBinding {


  public final ViewPager2 pager;
  public final TextView titleView;

  /**
   * Stores each view exactly as passed. The superclass receives the binding component, the root
   * view and i, the count of observed fields.
   */
  public AccountTitleBinding(Object viewComponent, View view, int i, ViewPager2 pager, TextView titleView, FragmentContainerView fragmentContainerView, AccountTitleView accountTitleView, LinearLayout linearLayout) {
    super(viewComponent, view, i);
    this.pager = pager;
    this.titleView = titleView;
    this.fragmentContainerView = fragmentContainerView;
    this.accountTitleView = accountTitleView;
    this.container = linearLayout;
  }
  public static final int zeroValue = 0;

  public final FragmentContainerView fragmentContainerView;

  public final AccountTitleView accountTitleView;

  public final LinearLayout container;

    public static AccountTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, root, attachToRoot);
    }

    /**
     * With no parent and attachToRoot false, the inflated root is returned detached, and the
     * caller must add it to a parent.
     */
    public static AccountTitleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, null, false);
    }
}
