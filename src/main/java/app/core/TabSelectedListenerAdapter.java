package app.core;

import com.google.android.material.tabs.TabLayout;

/**
 * Empty callbacks; subclasses override only the ones they need.
 */
public class TabSelectedListenerAdapter implements TabLayout.d_2 {

    @Override
    public void a(TabLayout.Tab tab) {
        x.k_2.e(tab, "tab");
    }

    @Override
    public void b(TabLayout.Tab tab) {
        x.k_2.e(tab, "tab");
    }

}
