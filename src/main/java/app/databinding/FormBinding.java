/*
 * Declares the typed view fields and two variables, a presenter and a view model, for the HSA
 * contributions account form layout. A concrete subclass created by DataBindingUtil passes in the
 * sixteen views through the constructor and implements the two setters. The getters only read the
 * stored fields. The static inflate method creates that subclass from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.ui.AccountFormCallbacks;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import profile.HsaAccountFormViewModel;

public abstract class FormBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    // views
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final VerticalLabeledContainerView firstContainer;
    public final VerticalLabeledContainerView secondContainer;
    public final LabeledRadioButtonView radioButtonView;
    public final EditText thirdEditText;
    public final VerticalLabeledContainerView thirdContainer;
    public final EditText fourthEditText;
    public final EditText fifthEditText;
    public final VerticalLabeledContainerView fourthContainer;
    public final VerticalLabeledContainerView fifthContainer;
    public final NestedScrollView scrollView;
    public final TextView textView;
    public final HorizontalLabeledContainerView horizontalContainer;
    public final EditText sixthEditText;
    public final VerticalLabeledContainerView sixthContainer;
    // variables
    public AccountFormCallbacks mPresenter;
    /**
     * Both variables stay null until their setters run, so getPresenter and getViewModel return
     * null before then.
     */
    public HsaAccountFormViewModel mViewModel;

    /**
     * The views arrive in the fixed order used by the subclass. Each is stored once in a final
     * field, so a reference to a view stays valid for the binding's lifetime.
     */
    public FormBinding(Object bindingComponent, View root_, int localFieldCount
        , EditText firstEditText
        , EditText secondEditText
        , VerticalLabeledContainerView firstContainer
        , VerticalLabeledContainerView secondContainer
        , LabeledRadioButtonView radioButtonView
        , EditText thirdEditText
        , VerticalLabeledContainerView thirdContainer
        , EditText fourthEditText
        , EditText fifthEditText
        , VerticalLabeledContainerView fourthContainer
        , VerticalLabeledContainerView fifthContainer
        , NestedScrollView scrollView
        , TextView textView
        , HorizontalLabeledContainerView horizontalContainer
        , EditText sixthEditText
        , VerticalLabeledContainerView sixthContainer
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.radioButtonView = radioButtonView;
        this.thirdEditText = thirdEditText;
        this.thirdContainer = thirdContainer;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.scrollView = scrollView;
        this.textView = textView;
        this.horizontalContainer = horizontalContainer;
        this.sixthEditText = sixthEditText;
        this.sixthContainer = sixthContainer;
    }

    public abstract void setPresenter(AccountFormCallbacks Presenter);

    public abstract void setViewModel(HsaAccountFormViewModel viewModel);

    /**
     * Returns the last stored presenter; reading it schedules no rebind.
     */
    public AccountFormCallbacks getPresenter() {
        return mPresenter;
    }

    public HsaAccountFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil.inflate infers its return type, so this returns the subclass bound to this
     * layout, typed as FormBinding. root supplies layout parameters, and the view is added to it
     * only when attachToRoot is true.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_form, root, attachToRoot);
    }

}
