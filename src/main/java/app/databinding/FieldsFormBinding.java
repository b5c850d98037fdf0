/*
 * Abstract binding base for a five-field form backed by a bindable WithdrawalAccountForm. Each
 * EditText input sits in its own HorizontalLabeledContainerView. A subclass supplies all ten views
 * to the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.withdrawal.form.WithdrawalAccountForm;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class FieldsFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final HorizontalLabeledContainerView firstContainer;
    @NonNull
    public final HorizontalLabeledContainerView secondContainer;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final HorizontalLabeledContainerView thirdContainer;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final EditText fifthInput;
    @NonNull
    public final HorizontalLabeledContainerView fourthContainer;
    @NonNull
    public final HorizontalLabeledContainerView fifthContainer;
    /**
     * Public and not set by the constructor, so it stays null until a form is supplied.
     */
    @Bindable
    public WithdrawalAccountForm mViewModel;
    /**
     * Parameters are not grouped by field. The first two inputs come before the first two
     * containers, and the fourth and fifth inputs come before their containers, so callers must
     * follow this exact order. Swapped arguments of the same type still compile but bind the wrong
     * views.
     */
    public FieldsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText firstInput, EditText secondInput,
                                HorizontalLabeledContainerView firstContainer,
                                HorizontalLabeledContainerView secondContainer, EditText thirdInput,
                                HorizontalLabeledContainerView thirdContainer, EditText fourthInput,
                                EditText fifthInput, HorizontalLabeledContainerView fourthContainer,
                                HorizontalLabeledContainerView fifthContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdInput = thirdInput;
        this.thirdContainer = thirdContainer;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
    }
    public abstract void setViewModel(@Nullable WithdrawalAccountForm viewModel);
}
