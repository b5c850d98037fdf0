/*
 * Declares the abstract binding for the challenge fragment layout. It holds final references to
 * two EditText fields, the title layout and title text, a loading indicator binding and the submit
 * button, plus the ChallengeViewModel variable. inflate asks DataBindingUtil to inflate that
 * layout resource and returns the resulting binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signin.ChallengeViewModel;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class LoadingFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    public final android.widget.EditText amount;
    public final android.widget.EditText note;
    public final com.zenrador.fismobile.view.TitledLinearLayout titleLayout;
    public final android.widget.TextView titleView;
    public final app.databinding.LoadingIndicatorBinding progressIndicator;
    public final android.widget.Button submitButton;
    // variables
    public ChallengeViewModel mViewModel;

    /**
     * Arguments are assigned by position: 1st titleLayout, 2nd titleView, 3rd amount, 4th
     * progressIndicator, 5th submitButton, 6th note. The 3rd and 6th are both EditText, so a call
     * with them swapped still compiles and exchanges amount and note.
     */
    public LoadingFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.zenrador.fismobile.view.TitledLinearLayout titleOrsomething, android.widget.TextView adjacentTextOrSomething, android.widget.EditText amountOrSomething, app.databinding.LoadingIndicatorBinding progressIndicatorOrSomething, android.widget.Button buttonOrSomething, android.widget.EditText noteOrSomething, AnimatedLoadingIndicator indicatorOrSomething
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleOrsomething;
        this.titleView = adjacentTextOrSomething;
        this.amount = amountOrSomething;
        this.progressIndicator = progressIndicatorOrSomething;
        this.submitButton = buttonOrSomething;
        this.note = noteOrSomething;
    }

    public abstract void setViewModel(ChallengeViewModel viewModel);

    public static LoadingFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through. With true the inflated view is added to root,
        // and with false root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_challenge, root, attachToRoot);
    }
}
