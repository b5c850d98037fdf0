/*
 * Builds the shared and per-call field rules used by forms. Static fields run in textual order, so
 * ALLOWED_SYMBOLS_REGEX and CARD_RULE exist before the static block creates the rest. CARD_RULE
 * and MASTERCARD_RULE are single shared instances, so every field they are attached to shares
 * their observableValue; the phone and zip factories return a new rule per call.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Validators {
    public static final PredicateValidator DIGIT_RULE;
    /**
     * Allows letters, digits, comma, period, hyphen, apostrophe, space and ampersand: "O'Neil &
     * Co." passes and "a@b" fails.
     */
    public static final kotlin.text.Regex ALLOWED_SYMBOLS_REGEX = new kotlin.text.Regex("[a-zA-Z0-9\\,\\.\\-\\' &]+");
    public static final PredicateValidator LOWERCASE_RULE;
    public static final ValidatedTextRule MASTERCARD_RULE;
    public static final PredicateValidator SPECIAL_CHAR_RULE;
    public static final PredicateValidator UPPERCASE_RULE;
    public static final ValidatedTextRule CARD_RULE = new ValidatedTextRule("CARD", kotlin.collections.CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new kotlin.text.Regex("\\d{16}"), AlwaysTruePredicate.INSTANCE);

    static {
        String tag = "MASTERCARD";
        List formats = kotlin.collections.CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]");
        kotlin.text.Regex regexPattern = new kotlin.text.Regex("\\d{16}");
        // Same mask and regex as CARD_RULE, but CreditCardPredicate adds the prefix and Luhn
        // checks.
        MASTERCARD_RULE = new ValidatedTextRule(tag, formats, regexPattern, CreditCardPredicate.INSTANCE);
        UPPERCASE_RULE =  new PredicateValidator("AT_LEAST_ONE_UPPERCASE", UppercasePredicate.INSTANCE);
        LOWERCASE_RULE =  new PredicateValidator("AT_LEAST_ONE_LOWERCASE", LowercasePredicate.INSTANCE);
        DIGIT_RULE =  new PredicateValidator("AT_LEAST_ONE_DIGIT", DigitPredicate.INSTANCE);
        SPECIAL_CHAR_RULE =  new PredicateValidator("AT_LEAST_ONE_SPECIAL_CHAR", SpecialCharPredicate.INSTANCE);
    }

    public static PredicateValidator createAllowedSymbolsRule(kotlin.text.Regex regex, int i) {
        // When bit 0 of i is set, the regex argument is replaced by ALLOWED_SYMBOLS_REGEX, which
        // is why callers pass null with 1.
        if ((i & 1) != 0) {
            regex = ALLOWED_SYMBOLS_REGEX;
        }
        return new PredicateValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(regex));
    }

    /**
     * Each factory returns a new FormBindings around a fresh rule list.
     */
    public static final <T> FormBindings<T> createNotBlankRules() {
        List rules = new ArrayList();
        rules.add(createNotBlankRule());
        return new FormBindings<>(rules, null, null);
    }

    public static final <T> FormBindings<T> createNameRules() {
        List rules = new ArrayList();
        rules.add(createNotBlankRule());
        rules.add(createAllowedSymbolsRule(null, 1));
        return new FormBindings<>(rules, null, null);
    }

    public static final <T> FormBindings<T> createSymbolRules() {
        List rules = new ArrayList();
        rules.add(createAllowedSymbolsRule(null, 1));
        return new FormBindings<>(rules, null, null);
    }

    public static final ValidatedTextRule createPhoneRule() {
        return new ValidatedTextRule("PHONE", kotlin.collections.CollectionsKt.listOf(new String[]{"", "([000]) [000]-[0000]"}), new kotlin.text.Regex("\\d{10}"), AlwaysTruePredicate.INSTANCE);
    }

    public static final ValidatedTextRule createZipRule() {
        // Five or nine digits are valid, e.g. "12345" or "123456789"; eight digits fail the regex.
        return new ValidatedTextRule("ZIP", kotlin.collections.CollectionsKt.listOf(new String[]{"[00000]", "[00000]-[0000]"}), new kotlin.text.Regex("\\d{5}|\\d{9}"), AlwaysTruePredicate.INSTANCE);
    }

    public static final EqualTextValidator createObservableRule(androidx.databinding.ObservableField<String> source) {
        return new EqualTextValidator(source);
    }

    //Not Blank
    public static final PredicateValidator createNotBlankRule() {
        return new PredicateValidator("NOT_BLANK", NotBlankPredicate.INSTANCE);
    }
}
