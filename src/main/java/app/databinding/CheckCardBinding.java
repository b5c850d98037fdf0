package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a check box inside a card. Both views are kept exactly as the subclass
 * passes them.
 */
public abstract class CheckCardBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CardView cardView;
    public CheckCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CheckBox checkBox, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.cardView = cardView;
    }
    public static final int DEFAULT_ID = 0;
}
