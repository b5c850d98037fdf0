/*
 * Abstract binding base for a layout with a single title text view. The constructor forwards its
 * arguments to ViewDataBinding and keeps that view as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public  abstract class TextBinding3 extends ViewDataBinding {
    public static final int DEFAULT = 0;

    public final android.widget.TextView titleText;

    public TextBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
