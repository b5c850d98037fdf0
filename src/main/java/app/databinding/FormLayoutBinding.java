/*
 * Declares the abstract binding for the repayment-payment layout. It holds the layout's views as
 * final fields, a BankAccountViewModel slot and an abstract setter for a concrete binding to
 * implement, plus a static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.norvelio.coroutines.BankAccountViewModel;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class FormLayoutBinding extends ViewDataBinding{
    public static final int NO_FLAGS;

    /**
     * Parameters are stored by position, not by name. For example, amountLabel goes to titleText
     * and the amountInput parameter goes to labeledContainer, so any change to the layout must be
     * matched here in argument order.
     */
    public FormLayoutBinding(Object component, View root, int localFieldCount, LinearLayout additionalDetails,
            TextView amountLabel, TextView balanceLabel, LinearLayout dateIntervalSelector, CurrencyEditTextView
            accountBalance, HorizontalLabeledContainerView amountInput, TitledLinearLayout bankAccountInfo,
            ConstraintLayout bankAccountsHelpText, Button lineDividerView,Button line, Button actionButton,
            RadioButton availableBankAccounts,RadioButton makePaymentButton, RadioGroup depositButton,RecyclerView currentRepaymentPlanSpinner) {
        super(component,root,localFieldCount);
        this.titleText = amountLabel;
        this.subtitleText = balanceLabel;
        this.detailsLayout = dateIntervalSelector;
        this.amountInput = accountBalance;
        this.labeledContainer = amountInput;
        this.titledSection = bankAccountInfo;
        this.constraintRoot = bankAccountsHelpText;
        this.primaryButton = lineDividerView;
        this.secondaryButton = line;
        this.tertiaryButton = actionButton;
        this.optionGroup = depositButton;
        this.listView = currentRepaymentPlanSpinner;
    }

    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout detailsLayout;
    public final CurrencyEditTextView amountInput;
    public final HorizontalLabeledContainerView labeledContainer;
    public final TitledLinearLayout titledSection;
    public final ConstraintLayout constraintRoot;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final RadioGroup optionGroup;
    public final RecyclerView listView;
    public BankAccountViewModel viewModel;

    /**
     * Concrete bindings decide how a new view model reaches the views.
     */
    public abstract void setViewModel(BankAccountViewModel viewModel);


    static {
        NO_FLAGS = 0;
    }


    public static FormLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout and returns the binding registered for it,
        // typed here as this abstract class. With attachToRoot false, the caller must add the root
        // view to its parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay, root, attachToRoot);
    }
}
