/*
 * Holds the views of the landing layout for concrete bindings: a view pager with its tab strip,
 * title and subtitle text, an icon, and next and skip buttons. The constructor only stores the
 * references it is handed. inflate creates the binding through ViewDataBinding.inflateInternal, so
 * the concrete class returned depends on the fragment_landing layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wage_parity.fismobile.R;

public abstract class TabPagerBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final ViewPager pager;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TabLayout tabLayout;
    public final Button nextButton;
    public final ImageView iconView;
    public final Button skipButton;

    public TabPagerBinding(Object component, View root, int localFieldCount, ViewPager pager, TextView titleView, TextView subtitleView, TabLayout tabLayout, Button nextButton, ImageView iconView, Button skipButton) {
        super(component, root, localFieldCount
        );
        this.pager = pager;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.nextButton = nextButton;
        this.iconView = iconView;
        this.skipButton = skipButton;
    }

    /**
     * Inflates fragment_landing with no binding component.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding created for fragment_landing extends this class.
        return (TabPagerBinding) inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, null);
    }
}
