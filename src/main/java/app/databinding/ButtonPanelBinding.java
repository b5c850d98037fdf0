/*
 * Abstract holder for the views of a panel with confirm and cancel buttons, a check box and a
 * titled container. It also holds the CabinetViewModel they bind to. The constructor only stores
 * the views it receives, and assigning and reacting to the view model is left to a subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;

import viewmodel.zenvilio.CabinetViewModel;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final Button confirmButton;

    public final CheckBox checkBox;

    public final Button cancelButton;

    public final TitledLinearLayout container;

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    public CabinetViewModel viewModel;

    public ButtonPanelBinding(Object animationComponent, View root, int fieldId, Button confirmButton, CheckBox checkBox, Button cancelButton, TitledLinearLayout container) {
        super(animationComponent, root, fieldId);
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.cancelButton = cancelButton;
        this.container = container;
    }

    public abstract void setViewModel(CabinetViewModel viewModel);
}
