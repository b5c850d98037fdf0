/*
 * Holds typed references to a contribution summary layout: a scroll view and container, an action
 * button and a footer button, a summary label, a ContributionSummaryView, and a nested
 * ContributionsBinding for the header. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and keeps these as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

public abstract class ContributionSummaryBinding extends ViewDataBinding {

    public final Button actionButton;
    public final LinearLayout container;
    /**
     * The header is a binding of its own, so its views are reached through this object rather than
     * as fields here.
     */
    public final ContributionsBinding contributionHeader;
    public final Button footerButton;
    public final NestedScrollView scrollView;
    public final TextView summaryLabel;
    public final ContributionSummaryView summaryView;

    public ContributionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView,
                                      LinearLayout container, Button buttonTwo, TextView summaryLabel,
                                      ContributionSummaryView summaryView, LinearLayout dueDateSection, ContributionsBinding contributionHeader, Button footerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.container = container;
        // The parameter buttonTwo is stored as actionButton.
        this.actionButton = buttonTwo;
        this.summaryLabel = summaryLabel;
        this.summaryView = summaryView;
        this.contributionHeader = contributionHeader;
        this.footerButton = footerButton;
    }

    public static final int DEFAULT_INDEX = 0;

}
