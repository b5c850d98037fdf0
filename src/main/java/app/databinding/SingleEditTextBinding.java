/*
 * Abstract binding with one final EditText; inflate builds the concrete binding for the
 * view_phone_number_edit_text layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class SingleEditTextBinding extends ViewDataBinding {
    public final EditText editText;
    public final static int layoutId = 0;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields a subclass may
     * register.
     */
    public SingleEditTextBinding(Object obj, View root, int localFieldCount, EditText editText) {
        super(obj, root, localFieldCount);
        this.editText = editText;
    }

    public static SingleEditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_phone_number_edit_text, root, attachToRoot);
    }
}
