/*
 * Focus listener for an EditText: while it has focus the text shows in plain form through
 * HideReturnsTransformationMethod, and when focus leaves it is masked with PasswordMask.
 */
package billpay;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment;

import app.core.PasswordMask;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityListener implements View.OnFocusChangeListener {
    public final EditText editText;

    public PasswordVisibilityListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.editText;
        int defaultPosition = EditWithdrawalAccountFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(editText, "$it");
        // Acts on the EditText given to the constructor, not on the view passed in, so the
        // listener must be set on that same field.
        editText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : PasswordMask.INSTANCE);
    }
}
