package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

/**
 * Base for a layout with a single checked text view, whose reference is fixed at construction.
 */
public abstract class CheckedTextBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final EqualWidthHeightCheckedTextView checkedText;

    public CheckedTextBinding(Object bindingComponent, View root, int localFieldCount
        , EqualWidthHeightCheckedTextView checkedText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkedText = checkedText;
    }

}
