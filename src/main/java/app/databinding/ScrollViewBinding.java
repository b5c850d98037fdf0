/*
 * Base binding exposing a NestedScrollView and holding an HsaAdvanceViewModel in scrollState,
 * which subclasses set through setScrollState. The field is public and not final, so callers can
 * also write it directly.
 */
package app.databinding;

import android.view.View;

import account.HsaAdvanceViewModel;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollViewBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final NestedScrollView scrollView;
    public HsaAdvanceViewModel scrollState;

    public abstract void setScrollState(HsaAdvanceViewModel scrollState);
    public ScrollViewBinding(Object bindingComponent, View root, int localFieldCount
        , NestedScrollView scrollView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }

}
