/*
 * Abstract binding for a message-settings layout with a titled layout, two buttons, a RecyclerView
 * and a skip button. The constructor stores the views, and inflate creates the binding from the
 * layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public abstract class OnboardingButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final TitledLinearLayout titleLayout;
    public final Button firstButton;
    public final RecyclerView recyclerView;
    public final OnboardingSkipButtonView skipButton;
    public final Button secondButton;

    static {
        DEFAULT_ID = 0;
    }

    public OnboardingButtonsBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 TitledLinearLayout _titleLayout,
                                 Button y1,
                                 RecyclerView recyclerView,
                                 OnboardingSkipButtonView skipButton, Button second)
    {
        // ViewDataBinding is initialised with the component, root and slot count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.firstButton = y1;

        this.titleLayout = _titleLayout;
        this.recyclerView = recyclerView;
        this.skipButton = skipButton;
        this.secondButton = second;
    }

    /**
     * Inflates with a null parent and no attach, so the caller must add getRoot() to a container.
     * Parent layout params are not applied during inflation.
     */
    public static OnboardingButtonsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings, null, false);
    }
}
