/*
 * Feeds a FragmentPagerAdapter two fixed pages: MailOrderFragment at position 0 and
 * PharmacyFragment at position 1. Both are created once with the adapter and held in pages.
 */
package ui.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import app.click2.MailOrderFragment;
import app.click2.PharmacyFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> pages = CollectionsKt.listOf(
            new Fragment[]{ new MailOrderFragment(),
                    new PharmacyFragment() });


    @Override
    public final int getCount() {
        // Hard-coded to match the two entries in pages; adding a page means changing both.
        return 2;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same instance on every call; a position outside 0 to 1 throws
        // IndexOutOfBoundsException.
        return this.pages.get(position);
    }

    public TabPagerAdapter(@NotNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
