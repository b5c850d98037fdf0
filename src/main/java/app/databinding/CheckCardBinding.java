/*
 * Abstract binding base that holds a CheckBox and the CardView stored as useBiometricContainer,
 * plus a static bind that attaches an existing view using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class CheckCardBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CardView useBiometricContainer;
    public CheckCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CheckBox checkBox, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.useBiometricContainer = cardView;
    }
    public static final int DEFAULT_ID = 0;

    public static CheckCardBinding bind(View view) {
        // Binds against the fragment_clear_biometric layout; the cast assumes that layout's
        // binding class extends CheckCardBinding.
        return (CheckCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clear_biometric);
    }
}
