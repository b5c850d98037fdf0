/*
 * Abstract binding pairing a ViewPager with a TabLayout from the fragment_accounts layout; it
 * stores both views and offers an inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class TabsPagerBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ViewPager viewPager;
   public final TabLayout tabLayout;

   protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, TabLayout tabLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.viewPager = viewPager;
      this.tabLayout = tabLayout;
   }

    public static TabsPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Nothing here connects the tab layout to the pager; callers receive the two views as they
        // were inflated.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, root, attachToRoot);
    }
}
