/*
 * Holds the form state of a sign-up credentials screen as data-binding observables. Each
 * FormBindings wraps a list of validation rules, and the derived ObservableInt and
 * ObservableBoolean values recompute from the observables passed to their constructors. The
 * user-ID rule set feeds a single error-message resource, and the password rule set feeds five
 * colour indicators. A submit flag combines the password and confirmation fields. Rule tags such
 * as RANGE_LENGTH are the keys errorFor uses to look up each rule's flag, so a tag used in a check
 * must match the tag given when the rule was added.
 */
package app.signup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.SmartHsaApplication;
import com.wage_parity.fismobile.R;

import app.core.AllowedSymbolsPredicate;
import app.core.ContainsValueValidator;
import app.core.EmailPredicate;
import app.core.FormBindings;
import app.core.LengthRangePredicate;
import app.core.PredicateValidator;
import app.core.ValidatedTextRule;
import app.core.Validators;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class CredentialsViewModel {
    public final FormBindings<String> userId;
    /**
     * Checked only by the rule from Validators.createZipRule.
     */
    public final FormBindings<String> userIdField;
    public final ObservableBoolean userIdTouched;
    /**
     * Holds two rules, CARD_RULE and then MASTERCARD_RULE, both taken from Validators.
     */
    public final FormBindings<String> userIdValidators;
    public final ObservableField<String> userIdErrors;
    public final FormBindings<String> password;
    public final FormBindings<String> passwordField;
    public final ObservableBoolean passwordTouched;
    /**
     * Shared list that the ContainsValueValidator inside passwordValidators is given;
     * submitEnabled also recomputes when it changes.
     */
    public final ObservableField<List<String>> passwordErrors;
    public final FormBindings<String> passwordValidators;
    public final FormBindings<String> passwordConfirmField;
    /**
     * Holds a single EMAIL-tagged rule backed by EmailPredicate.
     */
    public final FormBindings<String> passwordValidatorsLabel;
    /**
     * Holds the user-ID rules: not blank, length range 6..12, and only letters, digits and
     * underscore; userIdErrorMessage reads its flags.
     */
    public final FormBindings<String> passwordRuleState;
    public final ObservableInt userIdErrorMessage;
    /**
     * Holds five rules: length range 8..16, then the uppercase, lowercase, digit and
     * special-character rules. Each colour field below reads one of them by tag.
     */
    public final FormBindings<String> passwordRules;
    public final FormBindings<String> passwordRulesHint;
    public final ObservableBoolean submitEnabled;
    public final OtpViewModel passwordRuleStatus;
    /**
     * These colour fields hold resolved colour ints, not resource IDs, because each getter passes
     * its resource through ContextCompat.getColor with the application instance.
     */
    public final ObservableInt lengthRuleColor;
    public final ObservableInt uppercaseRuleColor;
    public final ObservableInt lowercaseRuleColor;
    public final ObservableInt digitRuleColor;
    public final ObservableInt specialCharRuleColor;

    public CredentialsViewModel() {
        this.userId = Validators.createNotBlankRules();
        this.password = Validators.createNotBlankRules();
        final ArrayList userIdFieldRules = new ArrayList<>();
        userIdFieldRules.add(Validators.createZipRule());
        this.userIdField = new FormBindings<>(userIdFieldRules, null, null);
        this.userIdTouched = new ObservableBoolean(false);
        final ArrayList userIdValidatorRules = new ArrayList<>();
        final ValidatedTextRule card_RULE = Validators.CARD_RULE;
        // Fails fast if the shared static rule is null, before it goes into the list.
        Intrinsics.checkNotNullParameter(card_RULE, "validator");
        userIdValidatorRules.add(card_RULE);
        final ValidatedTextRule mastercard_RULE = Validators.MASTERCARD_RULE;
        Intrinsics.checkNotNullParameter(mastercard_RULE, "validator");
        userIdValidatorRules.add(mastercard_RULE);
        this.userIdValidators = new FormBindings<>(userIdValidatorRules, null, null);
        this.userIdErrors = new ObservableField<String>();
        this.passwordField = Validators.createNotBlankRules();
        this.passwordTouched = new ObservableBoolean(false);
        this.passwordErrors = new ObservableField<List<String>>();
        final ArrayList passwordValidatorRules = new ArrayList<>();
        passwordValidatorRules.add(Validators.createNotBlankRule());
        // Because this rule is given passwordErrors, the result of passwordValidators depends on
        // whatever list that field holds as well as on the non-blank rule.
        final ContainsValueValidator errorsRule = new ContainsValueValidator(this.passwordErrors);
        passwordValidatorRules.add(errorsRule);
        this.passwordValidators = new FormBindings<>(passwordValidatorRules, null, null);
        this.passwordConfirmField = Validators.createNotBlankRules();
        final ArrayList emailRules = new ArrayList<>();
        final EmailPredicate emailPredicate = EmailPredicate.INSTANCE;
        final PredicateValidator emailRule = new PredicateValidator("EMAIL", emailPredicate);
        emailRules.add(emailRule);
        this.passwordValidatorsLabel = new FormBindings<>(emailRules, null, null);
        final ArrayList userIdRules = new ArrayList<>();
        userIdRules.add(Validators.createNotBlankRule());
        // IntRange is inclusive at both ends, so lengths 6 through 12 are all in range; it goes to
        // LengthRangePredicate under the tag RANGE_LENGTH.
        final kotlin.ranges.IntRange userIdLength = new kotlin.ranges.IntRange(6, 12);
        final PredicateValidator userIdLengthRule = new PredicateValidator("RANGE_LENGTH", new LengthRangePredicate(userIdLength));
        userIdRules.add(userIdLengthRule);
        // Anchored at both ends with a star, so it matches strings made only of ASCII letters,
        // digits and underscore, including the empty string; blankness is the NOT_BLANK rule's
        // concern.
        final Regex regex = new Regex("^[a-zA-Z0-9_]*$");
        final PredicateValidator allowedSymbolsRule = new PredicateValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(regex));
        userIdRules.add(allowedSymbolsRule);
        this.passwordRuleState = new FormBindings<>(userIdRules, null, null);
        // The message depends only on this rule set's errors, so data binding re-evaluates it
        // whenever that list changes.
        final Observable[] array = { this.passwordRuleState.errors };
        // Checks tags in a fixed order and returns the string resource for the first flag that
        // reads false: NOT_BLANK first, then RANGE_LENGTH. When neither is false it falls back to
        // the alphanumeric message. For example, a true NOT_BLANK flag with a false RANGE_LENGTH
        // flag gives the length error.
        this.userIdErrorMessage = new ObservableInt(array) {
            @Override
            public int get() {
                int n;
                if (!CredentialsViewModel.this.passwordRuleState.errorFor("NOT_BLANK").get()) {
                    n = R.string.sign_up_credentials_user_id_error;
                }
                else if (!CredentialsViewModel.this.passwordRuleState.errorFor("RANGE_LENGTH").get()) {
                    n = R.string.sign_up_credentials_user_id_length_error;
                }
                else {
                    n = R.string.sign_up_credentials_user_id_alphanumeric_error;
                }
                return n;
            }
        };
        final ArrayList passwordRuleList = new ArrayList<>();
        // Inclusive range 8..16. It shares the tag RANGE_LENGTH with the user-ID length rule but
        // sits in a separate rule set, so errorFor lookups on each set don't collide.
        final kotlin.ranges.IntRange passwordLength = new kotlin.ranges.IntRange(8, 16);
        final PredicateValidator passwordLengthRule = new PredicateValidator("RANGE_LENGTH", new LengthRangePredicate(passwordLength));
        passwordRuleList.add(passwordLengthRule);
        final PredicateValidator uppercase_RULE = Validators.UPPERCASE_RULE;
        Intrinsics.checkNotNullParameter(uppercase_RULE, "validator");
        passwordRuleList.add(uppercase_RULE);
        final PredicateValidator lowercase_RULE = Validators.LOWERCASE_RULE;
        Intrinsics.checkNotNullParameter(lowercase_RULE, "validator");
        passwordRuleList.add(lowercase_RULE);
        final PredicateValidator digit_RULE = Validators.DIGIT_RULE;
        Intrinsics.checkNotNullParameter(digit_RULE, "validator");
        passwordRuleList.add(digit_RULE);
        final PredicateValidator special_CHAR_RULE = Validators.SPECIAL_CHAR_RULE;
        Intrinsics.checkNotNullParameter(special_CHAR_RULE, "validator");
        passwordRuleList.add(special_CHAR_RULE);
        this.passwordRules = new FormBindings<>(passwordRuleList, null, null);
        final ArrayList confirmRules = new ArrayList<>();
        // The only hint rule is given passwordRules' value observable, which ties it to the
        // password typed into that binding.
        confirmRules.add(Validators.createObservableRule(this.passwordRules.valueObservable));
        this.passwordRulesHint = new FormBindings<>(confirmRules, null, null);
        // Lists every observable that can change the result, including passwordTouched and
        // passwordErrors, so binding re-evaluates the flag when any of them changes.
        final Observable[] array2 = { this.passwordField.valueObservable, this.passwordConfirmField.valueObservable, this.passwordValidators.valueObservable, this.passwordErrors, this.passwordTouched };
        this.submitEnabled = new ObservableBoolean(array2) {
            @Override
            public boolean get() {
                FormBindings<String> formBindings;
                // Before the password is touched, only passwordField's rules apply; afterwards
                // passwordValidators decides, which also consults passwordErrors. The confirmation
                // field must pass in both cases.
                if (CredentialsViewModel.this.passwordTouched.get()) {
                    formBindings = CredentialsViewModel.this.passwordValidators;
                }
                else {
                    formBindings = CredentialsViewModel.this.passwordField;
                }
                return formBindings.isValid() && CredentialsViewModel.this.passwordConfirmField.isValid();
            }
        };
        this.passwordRuleStatus = new OtpViewModel();
        final Observable[] array3 = { this.passwordRules.valueObservable };
        // Unlike ruleColor, the length indicator has no blue state: it is gray until passwordRules
        // is submitted, then green or red depending on the RANGE_LENGTH flag.
        this.lengthRuleColor = new ObservableInt(array3) {
            @Override
            public int get() {
                int n;
                if (!CredentialsViewModel.this.passwordRules.submitted.get()) {
                    n = R.color.label_gray;
                }
                else if (CredentialsViewModel.this.passwordRules.errorFor("RANGE_LENGTH").get()) {
                    n = R.color.correct_green;
                }
                else {
                    n = R.color.error_red;
                }
                return androidx.core.content.ContextCompat.getColor(SmartHsaApplication.getInstance(), n);
            }
        };
        final Observable[] array4 = { this.passwordRules.valueObservable };
        this.uppercaseRuleColor = new ObservableInt(array4) {
            @Override
            public int get() {
                return CredentialsViewModel.ruleColor(CredentialsViewModel.this, "AT_LEAST_ONE_UPPERCASE");
            }
        };
        final Observable[] array5 = { this.passwordRules.valueObservable };
        this.lowercaseRuleColor = new ObservableInt(array5) {
            @Override
            public int get() {
                return CredentialsViewModel.ruleColor(CredentialsViewModel.this, "AT_LEAST_ONE_LOWERCASE");
            }
        };
        final Observable[] array6 = { this.passwordRules.valueObservable };
        this.digitRuleColor = new ObservableInt(array6) {
            @Override
            public int get() {
                return CredentialsViewModel.ruleColor(CredentialsViewModel.this, "AT_LEAST_ONE_DIGIT");
            }
        };
        final Observable[] array7 = { this.passwordRules.valueObservable };
        this.specialCharRuleColor = new ObservableInt(array7) {
            @Override
            public int get() {
                return CredentialsViewModel.ruleColor(CredentialsViewModel.this, "AT_LEAST_ONE_SPECIAL_CHAR");
            }
        };
    }

    // Gray before submission, green when the rule passes, blue when only one rule is left, red otherwise.
    public static final int ruleColor(final CredentialsViewModel credentialsViewModel, final String s) {
        int n;
        if (!credentialsViewModel.passwordRules.submitted.get()) {
            n = R.color.label_gray;
        }
        else if (credentialsViewModel.passwordRules.errorFor(s).get()) {
            n = R.color.correct_green;
        }
        else if (!credentialsViewModel.isUserIdValid()) {
            n = R.color.error_red;
        }
        else {
            n = R.color.blue;
        }
        return androidx.core.content.ContextCompat.getColor(SmartHsaApplication.getInstance(), n);
    }

    /**
     * Resets the password, its validated copy and the confirmation to null; the user-ID bindings
     * and passwordRules keep their values.
     */
    public final void clearFields() {
        this.passwordConfirmField.valueObservable.set(null);
        this.passwordField.valueObservable.set(null);
        this.passwordValidators.valueObservable.set(null);
    }

    // True when the length rule passes and at most one other rule still fails.
    public final boolean isUserIdValid() {
        final boolean value = this.passwordRules.errorFor("RANGE_LENGTH").get();
        if (!value) {
            return false;
        }
        // A null error list counts as passing here, just as an empty one does.
        final List<String> errors = this.passwordRules.errors.get();
        return errors == null || errors.size() <= 1;
    }

}
