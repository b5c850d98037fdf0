/*
 * Abstract base that holds a dependent editor screen's RecyclerView, submit button, two radio
 * buttons and options container, plus a DependentEditorViewModel that subclasses receive through
 * setViewModel. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and keeps the views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import profile.DependentEditorViewModel;

public abstract class RadioSelectionBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; it stays null until assigned.
     */
    public DependentEditorViewModel mViewModel;

    public RadioSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Button submitButton, RadioButton radioButton1, RadioGroup radioGroup, RadioButton radioButton, LinearLayout optionsContainerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        // radioButton1 becomes radioOne and radioButton becomes radioTwo.
        this.radioOne = radioButton1;
        this.radioTwo = radioButton;
        this.optionsContainer = optionsContainerLayout;
    }

    public abstract void setViewModel(DependentEditorViewModel viewModel);

    public DependentEditorViewModel getViewModel() {
        return mViewModel;
    }

    public static final int DEFAULT_INDEX = 0;

    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RecyclerView recyclerView;
    public final Button submitButton;
    public final LinearLayout optionsContainer;

}
