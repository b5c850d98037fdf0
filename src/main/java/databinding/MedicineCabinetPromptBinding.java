package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

/**
 * Base of fragment_medicine_cabinet_prompt (bound by SetupMedicineBinding): the yes/no choice grid
 * and the skip button. It has no variables.
 */
public abstract class MedicineCabinetPromptBinding extends ViewDataBinding {

    public final GridSelectableView choiceGrid;
    public final OnboardingSkipButtonView skipButtonView;

    protected MedicineCabinetPromptBinding(Object bindingComponent, View root, int localFieldCount
        , GridSelectableView choiceGrid
        , OnboardingSkipButtonView skipButtonView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.choiceGrid = choiceGrid;
        this.skipButtonView = skipButtonView;
    }
}
