/*
 * Declares the abstract binding for the make-contribution fragment layout. It holds final
 * references to the layout's amount input, three arrowed rows, summary text, continue button,
 * payment radio and summary view, plus the ContributionsViewModel variable. inflate passes that
 * layout resource to DataBindingUtil and returns the binding it produces. Callers then supply the
 * model through setViewModel and reach the views through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import app.contribution.coroutines.ContributionsViewModel;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

public abstract class ContributionEntryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    public final com.zenrador.fismobile.view.CurrencyEditTextView amountInput;
    public final com.zenrador.fismobile.view.common.ArrowedContainerView dateRow;
    public final com.zenrador.fismobile.view.common.ArrowedContainerView accountRow;
    public final com.zenrador.fismobile.view.common.ArrowedContainerView typeRow;
    public final android.widget.TextView summaryText;
    public final android.widget.Button continueButton;
    public final com.zenrador.fismobile.view.LabeledRadioButtonView paymentRadio;
    public final com.zenrador.fismobile.view.contribution.ContributionSummaryView summaryView;
    // variables
    public ContributionsViewModel mViewModel;

    /**
     * Arguments are matched to fields by position, not by name: 1st typeRow, 2nd amountInput, 3rd
     * summaryText, 4th dateRow, 5th summaryView, 6th paymentRadio, 7th continueButton, 8th
     * accountRow. The 1st, 4th and 8th share the ArrowedContainerView type, so a call with two of
     * them swapped still compiles and wires the wrong row.
     */
    public ContributionEntryBinding(Object bindingComponent, View root, int localFieldCount
        , com.zenrador.fismobile.view.common.ArrowedContainerView addDetailsRowOrSomething, com.zenrador.fismobile.view.CurrencyEditTextView adjacentTextOrSomething, android.widget.TextView amountOrSomething, com.zenrador.fismobile.view.common.ArrowedContainerView detailsRowOrSomething, com.zenrador.fismobile.view.contribution.ContributionSummaryView summaryViewOrSomething, com.zenrador.fismobile.view.LabeledRadioButtonView labelRadioOrSomething, android.widget.Button buttonOrSomething, com.zenrador.fismobile.view.common.ArrowedContainerView detailsRowSomething
    ) {
        super(bindingComponent, root, localFieldCount);
        this.typeRow = addDetailsRowOrSomething;
        this.amountInput = adjacentTextOrSomething;
        this.summaryText = amountOrSomething;
        this.dateRow = detailsRowOrSomething;
        this.summaryView = summaryViewOrSomething;
        this.paymentRadio = labelRadioOrSomething;
        this.continueButton = buttonOrSomething;
        this.accountRow = detailsRowSomething;
    }

    /**
     * getViewModel only returns mViewModel, so it reads null until an implementation of this
     * method has assigned that field.
     */
    public abstract void setViewModel(ContributionsViewModel viewModel);

    public ContributionsViewModel getViewModel() {
        return mViewModel;
    }

    public static ContributionEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_make_contribution, root, attachToRoot);
    }
}
