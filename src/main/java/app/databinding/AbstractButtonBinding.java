/*
 * Abstract binding for a layout with one action button: a subclass constructor passes the root and
 * the button, which is kept as a nullable final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_ON = 0;


    @Nullable
    public final Button actionButton;

    public AbstractButtonBinding(Object bindingComponent, View root,
            int localFieldCount, Button actionButton) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
    }

    /**
     * Builds whichever binding class the library maps to the skip_button layout; the result is
     * cast to this type when it is returned.
     */
    public static AbstractButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.skip_button, root, attachToRoot);
    }
}
