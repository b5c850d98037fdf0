/*
 * Abstract binding for the notification settings layout. It exposes a titled container, the title
 * text, a radio group and a recycler list as final fields, and inflate builds it from the
 * notification center layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

    public final com.zenrador.fismobile.view.NotificationTitledLinearLayout notificationContainer;
    public final android.widget.TextView titleText;
    public final android.widget.RadioGroup radioGroup;
    public final androidx.recyclerview.widget.RecyclerView listView;

    public static final int NONE_ID = 0;

    public NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenrador.fismobile.view.NotificationTitledLinearLayout notificationContainer
        , android.widget.TextView titleText
        , android.widget.RadioButton buttonSwPush
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton buttonSwEmail
        , android.widget.RadioButton buttonSwInapp
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        // Forwards the component, root and observer count to ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationContainer = notificationContainer;
        this.titleText = titleText;
        this.radioGroup = radioGroup;
        this.listView = listView;
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding comes from the class registered for this layout; a different class
        // throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_center, root, attachToRoot);
    }
}
