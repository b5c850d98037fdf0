/*
 * Supplies one AccountBalanceFragment per account to a view pager, handing each page its account
 * as a parcelable argument under the key "account". Callers replace the public accounts list, and
 * the page count follows that list's size.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.account.view.AccountBalanceFragment;

import kotlin.collections.EmptyList;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;

public final class AccountPagerAdapter extends FragmentStatePagerAdapter {

    public List<Account> accounts = EmptyList.INSTANCE;

    public AccountPagerAdapter(FragmentManager fm) {
        // The 1 is the AndroidX behavior flag under which only the current page's fragment is
        // resumed.
        super(fm, 1);
    }

    @Override
    public Fragment getItem(int i) {
        // Position i must be below getCount(), which the pager ensures by asking for the count
        // first.
        Account account = accounts.get(i);

        Fragment fragment = new AccountBalanceFragment();
        Bundle args = new Bundle();
        args.putParcelable("account", account);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

}
