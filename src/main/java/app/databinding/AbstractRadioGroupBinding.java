/*
 * Abstract binding for a labeled radio group layout, holding the title, subtitle and RadioGroup
 * that a subclass constructor passes in. inflate creates the concrete binding from the
 * view_labeled_radio_button_group layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class AbstractRadioGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_ON = 0;


    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Views arrive as title, subtitle, group, the reverse of the field order. The fields are
     * marked non-null, so callers are expected to pass real views.
     */
    public AbstractRadioGroupBinding(Object bindingComponent, View root,
            int localFieldCount, TextView titleView, @NonNull TextView subtitleView, RadioGroup optionGroup) {
        super(bindingComponent, root, localFieldCount);

        this.optionGroup = optionGroup;

        this.subtitleView = subtitleView;

        this.titleView = titleView;
    }


    public static AbstractRadioGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_labeled_radio_button_group, root, attachToRoot);
    }
}
