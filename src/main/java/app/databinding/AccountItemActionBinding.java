/*
 * Gives the account action card typed access to its container and label views. The constructor
 * stores both after the superclass records the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the account_item_action card (AccountActionItem): the action container and its label.
 */
public abstract class AccountItemActionBinding extends ViewDataBinding {
    public final LinearLayout accountItemActionContainer;
    public final TextView labelView;

    public AccountItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accountItemActionContainer
        , TextView labelView
    ) {
        // Records the root and the observable field count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountItemActionContainer = accountItemActionContainer;
        this.labelView = labelView;
    }
}
