/*
 * Switches an EditText between readable and masked display as it gains and loses focus. Both
 * branches of onFocusChange do the same thing. kind only selects which fragment's constant is
 * read: 0 for the HSA contributions account form, and any other value for the withdrawal account
 * screen.
 */
package app.profile.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment;

import app.core.PasswordMask;

import kotlin.jvm.internal.Intrinsics;

public final class FocusVisibilityListener implements View.OnFocusChangeListener {
    public final EditText editText;
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;

    public FocusVisibilityListener(EditText editText2, int i) {
        this.kind = i;
        this.editText = editText2;
    }

    // Shows the text in plain form while focused, masked otherwise
    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                EditText editText2 = this.editText;
                int defaultValue = HsaContributionsAccountFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editText2, "$it");
                // HideReturnsTransformationMethod shows the characters as typed, and PasswordMask
                // masks them once focus leaves.
                editText2.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PasswordMask.INSTANCE);
                return;
            default:
                EditText editText3 = this.editText;
                int noValue = ProfileWithdrawalAccountFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(editText3, "$it");
                editText3.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PasswordMask.INSTANCE);
                return;
        }
    }
}
