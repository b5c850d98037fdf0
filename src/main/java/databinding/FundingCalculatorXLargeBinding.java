package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.GalriDexBinding2;

/**
 * Binds the sw720dp variant of fragment_funding_calculator, which holds the same views as the default layout.
 */
public class FundingCalculatorXLargeBinding extends GalriDexBinding2 {

    public FundingCalculatorXLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
