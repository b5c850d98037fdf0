/*
 * Abstract binding for the view_toast layout, exposing its single title TextView; instances come
 * from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class SingleTextBinding4 extends ViewDataBinding {

    public SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the constructor argument; a toast's text is written through this view.
        this.titleText = titleText;
    }

    public static final int INCLUDE_INDEX = 0;

    public final TextView titleText;

    /**
     * The custom toast's view (view_toast), inflated without a parent as Toast.setView needs.
     */
    public static SingleTextBinding4 inflate(LayoutInflater inflater) {
        // DataBindingUtil creates the concrete binding that matches view_toast.
        return DataBindingUtil.inflate(inflater, R.layout.view_toast, null, false);
    }
}
