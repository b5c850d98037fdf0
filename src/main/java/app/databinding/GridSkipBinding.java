/*
 * Base for layouts that pair a GridSelectableView with an OnboardingSkipButtonView. Subclasses map
 * their views and pass both through the constructor, which stores them as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public abstract class GridSkipBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final GridSelectableView gridView;
    public final OnboardingSkipButtonView skipButton;

    public GridSkipBinding(Object bindingComponent, View root, int localFieldCount
        , GridSelectableView gridView
        , OnboardingSkipButtonView skipButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.skipButton = skipButton;
    }

}
