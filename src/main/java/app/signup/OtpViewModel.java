/*
 * Holds the state of a one-time-code step as data-binding observables: the typed code, whether a
 * code was sent or is required, error lists, hint and message text, and the chosen and available
 * delivery routes. codeLengthValid recomputes from codeInput. isCodeValid reads codeRequired,
 * errors and code, and may clear code as a side effect. The route fields are plain values set from
 * outside, and each starts at NONE.
 */
package app.signup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtpViewModel {
    /** Fragment result key under which the code-entry screen reports that the user cancelled. */
    public static final String CANCEL_REQUEST_BUNDLE_KEY = "CANCEL_REQUEST_BUNDLE_KEY";
    public DeliveryMethod2 lastMethod;
    public DeliveryMethod2 deliveryMethod;
    /** The routes the user has on file (TwoFaViewModel.initUserInfo); NONE until loaded. */
    public DeliveryMethod2 availableDeliveryMethod = DeliveryMethod2.NONE;
    public final ObservableBoolean isActive = new ObservableBoolean(false);
    public final ObservableField<String> code;
    public final ObservableField<String> codeInput;
    public final ObservableField<Boolean> codeSent;
    public final ObservableField<Boolean> codeRequired;
    public final ObservableBoolean codeLengthValid;
    public final ObservableField<List<String>> errors;
    public final ObservableInt visibility;
    public final ObservableField<String> hint;
    public String maskedEmail;
    public String maskedPhone;
    public final ObservableField<String> message;
    /** The string resource of the code-entry error shown on the verification screen; null when there is none. */
    public final ObservableField<Integer> errorMessage = new ObservableField<>();

    public OtpViewModel() {
        // Both the last and the chosen route start at NONE, matching availableDeliveryMethod's
        // default.
        this.deliveryMethod = this.lastMethod = DeliveryMethod2.NONE;
        this.code = new ObservableField<>();
        this.codeInput = new ObservableField<>();
        this.codeSent = new ObservableField<>();
        this.codeRequired = new ObservableField<>();
        final Observable[] array = { this.codeInput };
        this.codeLengthValid = new ObservableBoolean(array) {
            @Override
            public boolean get() {
                final String value = OtpViewModel.this.codeInput.get();
                // True only for exactly six characters, and null gives false; for example, 12345
                // and 1234567 both read false.
                return value != null && value.length() == 6;
            }
        };
        this.errors = new ObservableField<>();
        this.visibility = new ObservableInt(0);
        this.hint = new ObservableField<>();
        this.maskedEmail = "";
        this.maskedPhone = "";
        this.message = new ObservableField<String>();
    }

    /**
     * The result depends on codeRequired. If it is TRUE and any error is non-blank, the method
     * clears code and returns true; TRUE with no such error returns false. If it is FALSE, the
     * method returns true when any error is non-blank or code isn't blank. If it is null, the
     * result is false. For example, FALSE with no errors and code 123456 gives true, while a code
     * made only of spaces gives false.
     */
    public final boolean isCodeValid() {
        if (Intrinsics.areEqual(this.codeRequired.get(), Boolean.TRUE)) {
            // Any non-blank entry in the list counts.
            final List<String> errors = this.errors.get();
            boolean hasError = false;
            if (errors != null) {
                for (final String error : errors) {
                    if (!kotlin.text.StringsKt.isBlank(error)) {
                        hasError = true;
                        break;
                    }
                }
            }
            if (hasError) {
                // Side effect: the stored code is blanked before true is returned.
                this.code.set("");
                return true;
            }
        }
        // A TRUE codeRequired with no non-blank error also reaches this point; it skips the block
        // and falls through to false.
        if (Intrinsics.areEqual(this.codeRequired.get(), Boolean.FALSE)) {
            final List<String> errors = this.errors.get();
            boolean hasError = false;
            if (errors != null) {
                for (final String error : errors) {
                    if (!kotlin.text.StringsKt.isBlank(error)) {
                        hasError = true;
                        break;
                    }
                }
            }
            if (!hasError) {
                final CharSequence value = this.code.get();
                if (value == null || kotlin.text.StringsKt.isBlank(value)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** A code can be sent only when the user has a phone or an e-mail address on file. */
    public final boolean canProceed() {
        return this.availableDeliveryMethod != DeliveryMethod2.NONE;
    }

    public final void setDeliveryMethod(final DeliveryMethod2 deliveryMethod) {
        // Kotlin's null check throws before the field is changed, so a null never replaces the
        // current route.
        Intrinsics.checkNotNullParameter(deliveryMethod, "<set-?>");
        this.deliveryMethod = deliveryMethod;
    }
}
