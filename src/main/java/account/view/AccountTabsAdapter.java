/*
 * Serves one ViewPager2 page per action in the given list, each page backed by a fragment for one
 * account. The constructor builds a fragment up front for each of seven actions and keeps them in
 * insertion order in fragmentsByAction. Each fragment except BACK's gets a bundle holding the
 * account under "ACCOUNT_KEY". createFragment maps a page position to its action through actions,
 * then to the prebuilt fragment, so the order and length of actions alone decide which pages
 * appear.
 */
package account.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;

public final class AccountTabsAdapter
  extends FragmentStateAdapter
{
  /**
   * Sets page order and page count; it may list fewer actions than the map holds.
   */
  public final List<AccountAction> actions;
  public final LinkedHashMap<AccountAction, Fragment> fragmentsByAction;
  
  public AccountTabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Account account, List<? extends AccountAction> actions)
  {
    super(fragmentManager, lifecycle);
    Intrinsics.checkNotNullParameter(account, "account");
    Intrinsics.checkNotNullParameter(actions, "actions");
    this.actions = (List<AccountAction>)actions;
    Pair[] pairs = new Pair[7];
    // BACK gets a plain empty Fragment with no arguments.
    pairs[0] = new Pair<>(AccountAction.BACK, new Fragment());
    Fragment detailsFragment = new AccountDetailsFragment();
    detailsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
    pairs[1] = new Pair<>(AccountAction.DETAILS, detailsFragment);
    Fragment contributionsFragment = new AccountContributionsFragment();
    contributionsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
    pairs[2] = new Pair<>(AccountAction.CONTRIBUTIONS, contributionsFragment);
    Fragment investmentsFragment = new InvestmentsFragment();
    investmentsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
    pairs[3] = new Pair<>(AccountAction.INVESTMENTS, investmentsFragment);
    Fragment hsaAdvanceFragment = new AccountHsaAdvanceFragment();
    hsaAdvanceFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
    pairs[4] = new Pair<>(AccountAction.HSA_ADVANCE, hsaAdvanceFragment);
    Fragment transactionsFragment = new TransactionsFragment();
    transactionsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
    pairs[5] = new Pair<>(AccountAction.TRANSACTIONS, transactionsFragment);
    Fragment preferencesFragment = new AccountPreferencesFragment();
    preferencesFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
    pairs[6] = new Pair<>(AccountAction.PREFERENCES, preferencesFragment);
    // Built once per adapter, so every fragment exists before any page is shown, whether or not
    // its action appears in actions.
    fragmentsByAction = MapsKt.linkedMapOf(pairs);
  }
  
  /**
   * The page at {@code position} is the fragment built above for that visible action.
   */
  @Override
  public Fragment createFragment(int position)
  {
    // For example, with actions [DETAILS, TRANSACTIONS], position 1 returns the transactions
    // fragment, and every call returns that same instance.
    return fragmentsByAction.get(actions.get(position));
  }
  
  @Override
  public int getItemCount()
  {
    return actions.size();
  }
}
