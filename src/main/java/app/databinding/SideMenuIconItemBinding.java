/*
 * Holds the two views of a side menu row, an icon and its title, which a subclass passes in and
 * the constructor keeps in final fields; the binding component, root view and local field count go
 * to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Side menu row with an icon before its title (layout view_side_menu_icon_item).
 */
public abstract class SideMenuIconItemBinding extends ViewDataBinding {
    public final ImageView sideMenuIconItemIcon;
    public final TextView sideMenuIconItemTitle;

    public SideMenuIconItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView sideMenuIconItemIcon, TextView sideMenuIconItemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.sideMenuIconItemIcon = sideMenuIconItemIcon;
        this.sideMenuIconItemTitle = sideMenuIconItemTitle;
    }
}
