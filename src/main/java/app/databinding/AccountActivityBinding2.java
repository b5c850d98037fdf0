/*
 * Holds typed references to the views of an account activity details layout and declares an item
 * variable for a concrete subclass to handle. A caller gets an instance through inflate, and the
 * data binding library inflates the layout and builds the matching binding. The constructor only
 * stores the views it is given, and setItem is left abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public abstract class AccountActivityBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Nothing in this class assigns it, so it stays null until something sets it.
     */
    public AccountActivityItem item;
    @NonNull
    public final TitledLinearLayout titledLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final HorizontalMenuView menuView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView emptyText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AccountActivityBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TitledLinearLayout titledLayout, LinearLayout headerLayout,
            HorizontalMenuView menuView, LinearLayout contentLayout, RecyclerView recyclerView,
            LinearLayout footerLayout, TextView emptyText) {
        // The base class keeps the component, the root view and the count of observable local
        // fields it can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.titledLayout = titledLayout;
        this.headerLayout = headerLayout;
        this.menuView = menuView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
    }

    public abstract void setItem(@Nullable AccountActivityItem value);

    /**
     * The return type is inferred, so if the binding built for this layout is not this class or a
     * subclass, the cast fails at this return with ClassCastException.
     */
    public static AccountActivityBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.wage_parity.fismobile.R.layout.fragment_account_activity_details, root, attachToRoot);
    }
}
