/*
 * Base for form-field bindings whose layouts differ. Each of the three constructors accepts a
 * different set of views and keeps only its third view argument, in valueView. The field is typed
 * Object because the stored view's class depends on which constructor ran.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldBinding extends ViewDataBinding {
    /**
     * Holds a LinearLayout, an ArrowedContainerView or a TextView, depending on which constructor
     * ran; callers must cast it.
     */
    public final Object valueView;

    /**
     * Keeps $valueView_1, the LinearLayout; the checkbox, icon and label arguments are not stored.
     */
    public FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox $valueView
        , LinearLayout $valueView_1
        , ImageView $iconView
        , TextView $labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = $valueView_1;
    }

    /**
     * Keeps $valueView_1, the ArrowedContainerView; the date picker, label and labeled container
     * are not stored.
     */
    public FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenrador.fismobile.view.calendar.DatePickerView $valueView
        , TextView $labelView
        , com.zenrador.fismobile.view.common.ArrowedContainerView $valueView_1
        , com.zenrador.fismobile.view.common.HorizontalLabeledContainerView $valueView_2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = $valueView_1;
    }

    /**
     * Keeps $valueView_1, the third TextView; the other three are not stored.
     */
    public FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView $valueView
        , TextView $labelView
        , TextView $valueView_1
        , TextView $iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = $valueView_1;
    }

}
