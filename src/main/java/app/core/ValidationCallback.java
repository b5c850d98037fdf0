/*
 * Receives the mask's result, sets the bound valid flag to true only when the input is complete
 * and the rule's condition accepts the extracted value, then stores that value in the rule's
 * observableValue. The rule's regex is not consulted on this path.
 */
package app.core;

public final class ValidationCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ValidatedTextRule rule;
    public final androidx.databinding.ObservableBoolean valid;

    public ValidationCallback(androidx.databinding.ObservableBoolean valid, ValidatedTextRule validatedTextRule) {
        super(3);
        this.valid = valid;
        this.rule = validatedTextRule;
    }

    @Override
    public Object invoke(Object complete, Object extractedValue, Object formattedValue) {
        // Unboxes the generic arguments and delegates to the typed overload.
        invoke(((Boolean) complete).booleanValue(), (String) extractedValue, (String) formattedValue);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(boolean complete, String extractedValue, String formattedValue) {
        this.valid.set(complete && this.rule.condition.invoke(extractedValue).booleanValue());
        this.rule.observableValue.set(extractedValue);
    }
}
