/*
 * Base binding whose one reference is a nested CalendarHeaderBinding held as container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final CalendarHeaderBinding container;

    /**
     * The nested binding is handed in by the subclass and only stored here.
     */
    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarHeaderBinding container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
