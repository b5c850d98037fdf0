/*
 * Abstract binding for a card whose header and footer are themselves nested bindings, a
 * ContentListBinding and a ContributionsSummaryBinding, placed around an action button. A subclass
 * constructor passes these in, and they are kept as nullable final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSummaryCardBinding extends ViewDataBinding {
    public static final int DEFAULT_ON = 0;


    @Nullable
    public final ContentListBinding headerView;

    @Nullable
    public final Button actionButton;

    /**
     * Typed as a nested binding rather than a view, so the footer's own views are reached through
     * this object's fields.
     */
    @Nullable
    public final ContributionsSummaryBinding footerView;

    public AbstractSummaryCardBinding(Object bindingComponent, View root,
            int localFieldCount, View view, ContentListBinding headerView, Button actionButton, TextView textView,
            ImageView firstImageView, ImageView secondImageView, ContributionsSummaryBinding footerView) {
        super(bindingComponent, root, localFieldCount);

        this.headerView = headerView;

        this.actionButton = actionButton;

        this.footerView = footerView;
    }




}
