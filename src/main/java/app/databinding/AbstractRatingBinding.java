/*
 * Abstract binding for a rating row. A subclass constructor supplies text views for title, value,
 * count, label, score and subtitle plus a SmallRatingBar, and these are kept as nullable final
 * fields. setViewModel is left to subclasses and attaches a QuanoTixItem, which lands in
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.quanotix.QuanoTixItem;

import com.zenrador.fismobile.view.common.SmallRatingBar;

public abstract class AbstractRatingBinding extends ViewDataBinding {

    @Nullable
    public final TextView countView;

    @Nullable
    public final TextView labelView;

    @Nullable
    public final TextView scoreView;

    @Nullable
    public final TextView subtitleView;

    @Nullable
    public final TextView titleView;

    @Nullable
    public final TextView valueView;

    @Nullable
    public final SmallRatingBar ratingBar;

    /**
     * Public and non-final so a subclass's setViewModel can assign it; nothing in this class reads
     * it.
     */
    public QuanoTixItem mViewModel;

    public AbstractRatingBinding(Object bindingComponent, View root,
            int localFieldCount, TextView titleView, TextView valueView, ImageView imageView, @NonNull LinearLayout layout, TextView countView, TextView labelView,
            TextView scoreView, TextView subtitleView, SmallRatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);

        this.countView = countView;

        this.labelView = labelView;

        this.scoreView = scoreView;

        this.subtitleView = subtitleView;

        this.titleView = titleView;

        this.valueView = valueView;

        this.ratingBar = ratingBar;

    }

    /**
     * Implemented by concrete bindings, which decide how a new item triggers a rebind.
     */
    public abstract void setViewModel(@Nullable QuanoTixItem viewModel);
}
