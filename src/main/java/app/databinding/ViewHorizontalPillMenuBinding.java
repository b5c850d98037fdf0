/*
 * Base binding of the horizontal pill menu, which keeps a title text, a subtitle text and the
 * RecyclerView of pills, passed in by a subclass. The static inflate builds
 * view_horizontal_pill_menu through DataBindingUtil, attached to root only when attachToRoot is
 * true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

/**
 * Base of the pill menu's binding (view_horizontal_pill_menu): the clear-filters text, the menu
 * title and the pill list, passed in by a subclass.
 */
public abstract class ViewHorizontalPillMenuBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The pill list; whatever owns this binding supplies its adapter.
     */
    public final RecyclerView listView;

    /**
     * The two TextViews come first as title, then subtitle, and a subclass must keep that order
     * since both share a type.
     */
    public ViewHorizontalPillMenuBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
    }

    public static ViewHorizontalPillMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_horizontal_pill_menu, root, attachToRoot);
    }
}
