/*
 * Offers one tab page per AccountTab constant, in declaration order, each page titled by its tab's
 * string resource. Each page is a new AccountListFragment that receives its tab under
 * "FILTER_TYPE". Behaviour 1, passed to the superclass, resumes only the current page's fragment.
 */
package account.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.accounts.AccountTab;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class FilterPagerAdapter
  extends androidx.fragment.app.FragmentPagerAdapter
{
  public final Context context;
  
  public FilterPagerAdapter(Context context, FragmentManager fragmentManager)
  {
    super(fragmentManager, 1);
    this.context = context;
  }
  
  @Override
  public int getCount()
  {
    return AccountTab.values().length;
  }
  
  @Override
  public Fragment getItem(int position)
  {
    // A position maps to the constant with that ordinal, so position 0 is the first declared tab.
    AccountTab filterType = AccountTab.values()[position];
    Intrinsics.checkNotNullParameter(filterType, "filterType");
    Fragment fragment = new AccountListFragment();
    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("FILTER_TYPE", filterType)));
    return fragment;
  }
  
  @Override
  public CharSequence getPageTitle(int position)
  {
    AccountTab filterType = AccountTab.values()[position];
    String title = context.getString(filterType.getResId());
    Intrinsics.checkNotNullExpressionValue(title, "context.getString(filterType.resId)");
    return title;
  }
}
