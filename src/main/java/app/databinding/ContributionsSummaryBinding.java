/*
 * Abstract holder for five text views of a summary layout, exposed as public final fields.
 * Subclasses resolve the views and pass them in, and the local field count goes straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContributionsSummaryBinding extends ViewDataBinding {

    public ContributionsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
    /**
     * Field order matches the constructor arguments, first through fifth.
     */
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView fifthText;
}
