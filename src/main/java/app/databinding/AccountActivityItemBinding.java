/*
 * Holds the check box and label of one account-activity row, along with the AccountActivityItem
 * shown in it. A concrete subclass supplies setItem. inflate builds the row from
 * view_account_activity_item through DataBindingUtil, and the constructor stores the views in the
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

public abstract class AccountActivityItemBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final CheckBox checkBox;
    public final TextView labelText;
    // read and written through getItem/setItem (Kotlin's binding.item), so a new item marks the row for rebinding
    protected AccountActivityItem item;

    public AccountActivityItem getItem() {
        return item;
    }

    public abstract void setItem(AccountActivityItem item);
    public AccountActivityItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
        , CheckBox checkBox
        ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.checkBox = checkBox;
    }

    /**
     * DataBindingUtil.inflate returns a generic type, so the layout's binding must be this type or
     * a subclass; otherwise the return throws ClassCastException. When attachToRoot is true and
     * root is non-null, the row is added to root.
     */
    public static AccountActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_account_activity_item, root, attachToRoot);
    }
}
