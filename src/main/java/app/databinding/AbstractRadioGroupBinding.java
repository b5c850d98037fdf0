package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a title, a subtitle and a radio group, all fixed at construction.
 */
public abstract class AbstractRadioGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_ON = 0;


    @Nullable
    public final RadioGroup optionGroup;

    @Nullable
    public final TextView subtitleView;

    @Nullable
    public final TextView titleView;

    /**
     * The parameter order (title, subtitle, group) differs from the field order. Subclasses pass
     * views in parameter order.
     */
    public AbstractRadioGroupBinding(Object bindingComponent, View root,
            int localFieldCount, TextView titleView, @NonNull TextView subtitleView, RadioGroup optionGroup) {
        super(bindingComponent, root, localFieldCount);

        this.optionGroup = optionGroup;

        this.subtitleView = subtitleView;

        this.titleView = titleView;
    }

}
