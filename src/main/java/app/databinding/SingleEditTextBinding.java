package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class SingleEditTextBinding extends ViewDataBinding {
    public final EditText editText;
    public final static int layoutId = 0;

    /**
     * Adds only the editText reference. localFieldCount goes straight to the superclass.
     */
    public SingleEditTextBinding(Object obj, View root, int localFieldCount, EditText editText) {
        super(obj, root, localFieldCount);
        this.editText = editText;
    }
}
