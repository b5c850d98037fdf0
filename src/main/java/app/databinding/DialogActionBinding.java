/*
 * Abstract holder for a dialog-style screen with a primary button and title and subtitle texts,
 * bound to an action view model. The static inflate builds it from
 * R.layout.fragment_online_repayment_pay_success through DataBindingUtil. Subclasses provide
 * setViewModel to assign and react to viewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.norvelio.coroutines.BankAccountViewModel;

public abstract class DialogActionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final Button primaryButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Null until setViewModel is called on a concrete subclass.
     */
    public BankAccountViewModel.ActionViewModel viewModel;

    public abstract void setViewModel(BankAccountViewModel.ActionViewModel viewModel);

    public DialogActionBinding(Object animationComponent, View root, int fieldId, Button primaryButton, TextView titleText, TextView subtitleText) {
        super(animationComponent, root, fieldId);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    /**
     * The result is cast to this type, so the layout's binding must extend DialogActionBinding.
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static DialogActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay_success, root, attachToRoot);
    }
}
