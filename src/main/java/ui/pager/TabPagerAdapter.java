package ui.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.p_2;

import app.click2.MailOrderFragment;
import app.click2.PharmacyFragment;

import lists.CollectionsUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TabPagerAdapter extends b0_2 {

    /**
     * Both fragments are created once with the adapter, and k returns the same instance for a
     * position every time.
     */
    public final List<p_2> pages = CollectionsUtils.listOf(
            new p_2[]{ new MailOrderFragment(),
                    new PharmacyFragment() });


    @Override
    public final int c() {
        // Fixed at 2 to match pages; a position outside 0..1 throws from get.
        return 2;
    }

    @NotNull
    @Override
    public p_2 k(int position) {
        return this.pages.get(position);
    }

    public TabPagerAdapter(@NotNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
