/*
 * Base binding of the titled layout, which keeps the title TextView, its help icon, the subtitle
 * and help FrameLayouts and the enclosing LinearLayout, all passed in by a subclass.
 * TitledLinearLayout fills the two containers. The static inflate builds view_titled_linear_layout
 * through DataBindingUtil, attached to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Base binding of the titled layout: the title row (title and help icon), the subtitle container
 * and the help container, which TitledLinearLayout fills.
 */
public abstract class TitledLinearLayoutBinding extends ViewDataBinding {
    public final FrameLayout helpContainer;
    public final ImageView icon;
    public final FrameLayout subtitleContainer;
    public final TextView title;
    /**
     * The LinearLayout passed in by the subclass, kept apart from the root view that
     * ViewDataBinding holds.
     */
    public final LinearLayout rootLayout;

    public TitledLinearLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout helpContainer,
            ImageView icon, FrameLayout subtitleContainer, TextView title, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.helpContainer = helpContainer;
        this.icon = icon;
        this.subtitleContainer = subtitleContainer;
        this.title = title;
        this.rootLayout = rootLayout;
    }

    public static TitledLinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_titled_linear_layout, root, attachToRoot);
    }
}
