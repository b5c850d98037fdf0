/*
 * Holds the views of a contributions list layout as public final fields for subclasses that
 * resolve them. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then stores the views it receives. It declares no variables, getters or
 * inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContributionsListBinding extends ViewDataBinding {

    public ContributionsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenrador.fismobile.view.MinHeightEqualWidthTextView titleText
        , android.widget.LinearLayout headerContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout buttonsContainer
        , android.widget.LinearLayout contentContainer
        , android.widget.FrameLayout frameContainer
        , android.widget.TextView descriptionText
        , android.widget.ImageView arrowView
    ) {
        // The local field count sizes the table of observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
        this.frameContainer = frameContainer;
        this.descriptionText = descriptionText;
    }
    /**
     * Each field is assigned once in the constructor and cannot be reassigned afterwards.
     */
    public final com.zenrador.fismobile.view.MinHeightEqualWidthTextView titleText;
    public final android.widget.LinearLayout headerContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout contentContainer;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.TextView descriptionText;
}
