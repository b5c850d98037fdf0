/*
 * Accepts a string when it is blank or when the whole string matches the regex given at
 * construction, so an empty optional field passes while "a@b" fails under ALLOWED_SYMBOLS_REGEX.
 */
package app.core;

public final class AllowedSymbolsPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public final kotlin.text.Regex regex;

    public AllowedSymbolsPredicate(kotlin.text.Regex regexPattern) {
        super(1);
        this.regex = regexPattern;
    }

    @Override
    public final Boolean invoke(String input) {
        String it = input;
        if (kotlin.text.StringsKt.isBlank(it) || this.regex.matches(it)) {
            return true;
        }
        return false;
    }
}
