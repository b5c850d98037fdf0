/*
 * Abstract base for the reimbursement-method selector binding. It exposes the title text,
 * selectable grid, titled layout, skip button and action button as final fields. inflate builds
 * the concrete binding from R.layout.fragment_reimbursement_method_selector through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final TextView titleText;
    public final GridSelectableView gridView;
    public final TitledLinearLayout titleLayout;
    public final OnboardingSkipButtonView skipButton;
    public final Button actionButton;

    public OnboardingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView textView2, GridSelectableView gridView,
            TitledLinearLayout titleLayout,
            OnboardingSkipButtonView skipButton, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // The titleText field takes the textView2 argument.
        this.titleText = textView2;
        this.gridView = gridView;
        this.titleLayout = titleLayout;
        this.skipButton = skipButton;
        this.actionButton = actionButton;
    }

    public static final int variableId = 0;

    /**
     * The parent and attachToRoot behave as in LayoutInflater: root may be null only when
     * attachToRoot is false.
     */
    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_method_selector, root, attachToRoot);
    }

}
