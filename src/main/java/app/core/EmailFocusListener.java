/*
 * Focus listener that switches an email field between the full address and a masked one. On
 * gaining focus it shows the form's stored email. On losing focus it replaces a well-formed typed
 * address with the result of SupportUtils.maskEmail.
 */
package app.core;

import android.util.Patterns;
import android.view.View;

import app.encoding.SupportUtils;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import profile.ProfileEditFields;
import kotlin.jvm.internal.Intrinsics;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final AutoSizeFontEditText emailField;
    public final ProfileEditFields form;

    @Override
    public final void onFocusChange(View view, boolean bl) {
        AutoSizeFontEditText emailField = this.emailField;
        ProfileEditFields profileEditFields = this.form;
        Intrinsics.checkNotNullParameter(profileEditFields, "$form");
        String charSequence2 = String.valueOf(emailField.getText());
        String text;
        if (bl) {
            text = profileEditFields.email;
        } else {
            // Empty text, or text that fails Patterns.EMAIL_ADDRESS, is left exactly as typed and
            // is not masked.
            if ((charSequence2.length() > 0 ? 1 : 0) == 0 || !Patterns.EMAIL_ADDRESS.matcher(charSequence2).matches()) {
                return;
            }
            text = SupportUtils.maskEmail(charSequence2);
        }
        emailField.setText(text);
    }

    public EmailFocusListener(AutoSizeFontEditText emailField, ProfileEditFields form) {
        this.emailField = emailField;
        this.form = form;
    }
}
