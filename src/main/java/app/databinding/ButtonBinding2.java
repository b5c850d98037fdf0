/*
 * Abstract binding base that holds one Button, which a subclass passes in along with the root and
 * the field count that go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    @NonNull
    public final Button button;
    public ButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
