/*
 * Abstract data-binding base. It passes the binding component, root view and local field count to
 * ViewDataBinding and exposes the titled layout that a subclass supplies as titleLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AutoSizeFontSpinnerView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;

public abstract class AutoSizeSpinnerBinding extends ViewDataBinding {
    public final TitledLinearLayout titleLayout;


    public AutoSizeSpinnerBinding(Object obj, View view, int i, AutoSizeFontSpinnerView periodSpinner, ArrowedContainerView periodContainer, Button button, AutoSizeFontSpinnerView offSpinner, ArrowedContainerView offContainer, TitledLinearLayout titledLinearLayout) {
        super(obj, view, i);
        this.titleLayout = titledLinearLayout;
    }
}
