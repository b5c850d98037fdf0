/*
 * A base tab listener with empty reselect and unselect callbacks, so subclasses implement only
 * onTabSelected. Each callback still checks that the tab is non-null.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;

public abstract class TabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }

}
