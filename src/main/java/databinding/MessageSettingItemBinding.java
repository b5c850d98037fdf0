/*
 * Declares the message setting row's binding type: the titled layout and its delivery method grid,
 * passed in by the concrete subclass and kept in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

/**
 * Base of fragment_message_setting_item (bound by MessageSettingRowBinding): the titled setting layout and its delivery method grid. It has no variables.
 */
public abstract class MessageSettingItemBinding extends ViewDataBinding {

    public final TitledLinearLayout settingLayout;
    public final GridSelectableView deliveryMethodGrid;

    protected MessageSettingItemBinding(Object bindingComponent, View root, int localFieldCount
        , TitledLinearLayout settingLayout
        , GridSelectableView deliveryMethodGrid
        ) {
        super(bindingComponent, root, localFieldCount);
        this.settingLayout = settingLayout;
        this.deliveryMethodGrid = deliveryMethodGrid;
    }

    /**
     * Always inflates with no parent and unattached, so the caller must add the returned root to a
     * container itself; with no parent, the root's layout params from XML are not applied.
     */
    public static MessageSettingItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_setting_item, null, false);
    }
}
