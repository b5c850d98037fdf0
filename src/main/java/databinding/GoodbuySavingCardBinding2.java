package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.PharmacyCardBinding;

/**
 * Binds the sw600dp variant of renvavik_saving_card_fragment, which holds the same views as the default layout.
 */
public class GoodbuySavingCardBinding2 extends PharmacyCardBinding {

    public GoodbuySavingCardBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
