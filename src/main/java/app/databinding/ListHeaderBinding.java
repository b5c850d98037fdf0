/*
 * Abstract base for the home fragment's binding. It keeps four nested bindings for included
 * layouts (tabs, contributions list, action footer, alerts count) and the content LinearLayout.
 * The static inflate builds it from R.layout.fragment_home through the framework's internal
 * inflation path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final app.databinding.TabsBinding headerView;
    public final app.databinding.ContributionsListBinding contentList;
    public final app.databinding.ActionFooterBinding footerView;
    public final LinearLayout contentLayout;
    public final app.databinding.UserAlertsCountBinding nestedLayout;

    public ListHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, app.databinding.TabsBinding headerView,
            app.databinding.ContributionsListBinding contentList, TextView textView4,
            NestedScrollView nestedScrollView,
            app.databinding.ActionFooterBinding footerView, LinearLayout contentLayout,
            app.databinding.UserAlertsCountBinding nestedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.contentList = contentList;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.nestedLayout = nestedLayout;
    }

    public static final int variableId = 0;

    /**
     * Inflates fragment_home with no parent and without attaching.
     */
    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, the root view's layout_* attributes are not resolved against
        // any container. The cast relies on the framework producing a ListHeaderBinding for this
        // layout.
        return (ListHeaderBinding) inflateInternal(inflater, R.layout.fragment_home, null, false, null);
    }

}
