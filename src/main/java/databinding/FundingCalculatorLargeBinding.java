package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.GalriDexBinding2;

/**
 * Binds the sw600dp variant of fragment_funding_calculator, which holds the same views as the default layout.
 */
public class FundingCalculatorLargeBinding extends GalriDexBinding2 {

    public FundingCalculatorLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
