/*
 * Abstract binding base that holds a HorizontalLabeledContainerView and its label TextView. A
 * subclass looks these up and passes them in, along with the root and observed-field count for
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class LabeledContainerBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalLabeledContainerView labeledContainer;
    @NonNull
    public final TextView labelView;
    /**
     * Both views are stored as given; the two parameters have different types, so they cannot be
     * swapped by mistake.
     */
    public LabeledContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      HorizontalLabeledContainerView labeledContainer,
                                      TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labeledContainer = labeledContainer;
        this.labelView = labelView;
    }
    public static final int DEFAULT_ID = 0;
}
