package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a two-line dropdown row (view_dropdown_2_lines_item): a title and a second line.
 */
public abstract class DropdownItemBaseBinding extends ViewDataBinding {
    public static final int CLASS_INIT = 0;

    public final TextView dropdownItemTitle;
    public final TextView dropdownItemSub;

    protected DropdownItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView dropdownItemTitle, TextView dropdownItemSub) {
        super(bindingComponent, root, localFieldCount);
        this.dropdownItemTitle = dropdownItemTitle;
        this.dropdownItemSub = dropdownItemSub;
    }
}
