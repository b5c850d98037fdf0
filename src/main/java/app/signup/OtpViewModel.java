package app.signup;

import androidx.databinding.k_2;
import androidx.databinding.n_2;
import androidx.databinding.p_2;
import androidx.databinding.q_2;

import java.util.List;

import x.Intrinsics;

public final class OtpViewModel {
    /**
     * lastMethod and deliveryMethod both start as NONE.
     */
    public DeliveryMethod2 lastMethod;
    public DeliveryMethod2 deliveryMethod;
    public final p_2<String> code;
    public final p_2<String> codeInput;
    public final p_2<Boolean> codeSent;
    public final p_2<Boolean> codeRequired;
    public final n_2 codeLengthValid;
    public final p_2<List<String>> errors;
    public final q_2 visibility;
    public final p_2<String> hint;
    public String maskedEmail;
    public String maskedPhone;
    public final p_2<String> message;

    public OtpViewModel() {
        this.deliveryMethod = this.lastMethod = DeliveryMethod2.NONE;
        this.code = new p_2<>();
        this.codeInput = new p_2<>();
        this.codeSent = new p_2<>();
        this.codeRequired = new p_2<>();
        final k_2[] array = { this.codeInput };
        this.codeLengthValid = new n_2(array) {
            @Override
            public boolean get() {
                final String value = OtpViewModel.this.codeInput.get();
                // A null code fails. Only exactly six characters pass, so "12345" and "1234567"
                // both fail.
                return value != null && value.length() == 6;
            }
        };
        this.errors = new p_2<>();
        this.visibility = new q_2(0);
        this.hint = new p_2<>();
        // Empty rather than null, so callers can read them before any value arrives.
        this.maskedEmail = "";
        this.maskedPhone = "";
        this.message = new p_2<String>();
    }

    /**
     * With codeRequired TRUE, a qualifying error entry clears code and returns true; with none,
     * the FALSE branch is skipped and the result is false. With codeRequired FALSE, the result is
     * true if there is a qualifying entry or a non-blank code. With codeRequired null, the result
     * is always false.
     */
    public final boolean isCodeValid() {
        if (Intrinsics.a(this.codeRequired.get(), Boolean.TRUE)) {
            // Any non-blank entry in the list counts.
            final List<String> errors = this.errors.get();
            boolean hasError = false;
            if (errors != null) {
                for (final String error : errors) {
                    if (!xe.k_2.b0(error)) {
                        hasError = true;
                        break;
                    }
                }
            }
            if (hasError) {
                // Clears any stored code as a side effect of this check.
                this.code.set("");
                return true;
            }
        }
        if (Intrinsics.a(this.codeRequired.get(), Boolean.FALSE)) {
            final List<String> errors = this.errors.get();
            boolean hasError = false;
            if (errors != null) {
                for (final String error : errors) {
                    if (!xe.k_2.b0(error)) {
                        hasError = true;
                        break;
                    }
                }
            }
            if (!hasError) {
                final CharSequence value = this.code.get();
                // A null or blank code with no qualifying error is the only false result in this
                // branch.
                if (value == null || xe.k_2.b0(value)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void setDeliveryMethod(final DeliveryMethod2 deliveryMethod) {
        Intrinsics.e(deliveryMethod, "<set-?>");
        this.deliveryMethod = deliveryMethod;
    }
}
