// Stand-in for com.redmadrobot:input-mask-android (not served here): own code, written from the app's callers
// (app/core/ValidatedTextRule, app/core/FormattedValueListener), with only what they use.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;
import com.redmadrobot.inputmask.model.Notation;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats an EditText's text with the best fitting of its masks while the user types, and reports
 * (mask filled, extracted value, formatted value) to the value listener.
 *
 * Mask format: "[...]" holds value slots, 0 = digit, 9 = optional digit, A = letter, a = optional
 * letter, _ = letter or digit, - = optional letter or digit; "{...}" holds fixed characters that are
 * part of the extracted value; any other character is a fixed character shown only in the formatted
 * text. Example: "([000]) [000]-[0000]" turns "5551234567" into "(555) 123-4567", extracting
 * "5551234567".
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String primaryFormat;
    private final List<String> affineFormats;
    private final AffinityCalculationStrategy affinityCalculationStrategy;
    private final boolean autocomplete;
    private final boolean autoskip;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private final boolean rightToLeft;

    private boolean deleting;
    private boolean formatting;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, List<Notation> customNotations,
                                     AffinityCalculationStrategy affinityCalculationStrategy, boolean autocomplete,
                                     boolean autoskip, EditText field, TextWatcher listener, ValueListener valueListener,
                                     boolean rightToLeft) {
        this.primaryFormat = primaryFormat;
        this.affineFormats = affineFormats == null ? new ArrayList<>() : affineFormats;
        this.affinityCalculationStrategy = affinityCalculationStrategy;
        this.autocomplete = autocomplete;
        this.autoskip = autoskip;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
        this.rightToLeft = rightToLeft;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing characters must not bring fixed characters back at the end.
        deleting = before > 0 && count == 0;
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (formatting) return;
        Result result = format(edit.toString(), autocomplete && !deleting);
        if (!result.formatted.equals(edit.toString())) {
            formatting = true;
            edit.replace(0, edit.length(), result.formatted);
            formatting = false;
        }
        if (field != null && field.getText() != null) field.setSelection(field.getText().length());
        if (listener != null) listener.afterTextChanged(edit);
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // On focus the text is shown in its masked form, with the mask's leading fixed characters.
        if (hasFocus && autocomplete && field != null) {
            String text = field.getText() == null ? "" : field.getText().toString();
            Result result = format(text, true);
            if (!result.formatted.equals(text)) {
                formatting = true;
                field.setText(result.formatted);
                formatting = false;
                field.setSelection(result.formatted.length());
            }
            if (valueListener != null) {
                valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
            }
        }
    }

    /** Applies the mask that fits text best; the primary mask wins a tie. */
    private Result format(String text, boolean complete) {
        Result best = apply(primaryFormat, text, complete);
        for (String format : affineFormats) {
            Result candidate = apply(format, text, complete);
            if (candidate.affinity > best.affinity) best = candidate;
        }
        return best;
    }

    static final class Result {
        final String formatted;
        final String extracted;
        final boolean complete;
        final int affinity;

        Result(String formatted, String extracted, boolean complete, int affinity) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.complete = complete;
            this.affinity = affinity;
        }
    }

    private static final class Token {
        final char symbol;
        final boolean slot;
        final boolean extractedFixed;

        Token(char symbol, boolean slot, boolean extractedFixed) {
            this.symbol = symbol;
            this.slot = slot;
            this.extractedFixed = extractedFixed;
        }

        boolean optional() {
            return symbol == '9' || symbol == 'a' || symbol == '-';
        }

        boolean accepts(char c) {
            switch (symbol) {
                case '0':
                case '9':
                    return Character.isDigit(c);
                case 'A':
                case 'a':
                    return Character.isLetter(c);
                default:
                    return Character.isLetterOrDigit(c);
            }
        }
    }

    private static List<Token> parse(String format) {
        List<Token> tokens = new ArrayList<>();
        int mode = 0; // 0 fixed (formatted only), 1 inside [], 2 inside {}
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (mode == 0 && c == '[') mode = 1;
            else if (mode == 0 && c == '{') mode = 2;
            else if ((mode == 1 && c == ']') || (mode == 2 && c == '}')) mode = 0;
            else if (mode == 1) tokens.add(new Token(c, true, false));
            else if (mode == 2) tokens.add(new Token(c, false, true));
            else tokens.add(new Token(c, false, false));
        }
        return tokens;
    }

    static Result apply(String format, String text, boolean autocomplete) {
        List<Token> tokens = parse(format);
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int affinity = 0;
        int pos = 0;
        boolean complete = true;
        int index = 0;
        for (; index < tokens.size(); index++) {
            Token token = tokens.get(index);
            if (!token.slot) {
                if (pos < text.length()) {
                    if (text.charAt(pos) == token.symbol) {
                        pos++;
                        affinity++;
                    } else {
                        affinity--;
                    }
                } else if (!autocomplete) {
                    break;
                } else {
                    // Autocompletion: the fixed characters up to the next value slot are added.
                    affinity--;
                }
                formatted.append(token.symbol);
                if (token.extractedFixed) extracted.append(token.symbol);
                continue;
            }
            // A value slot takes the next acceptable character; unacceptable ones are dropped.
            while (pos < text.length() && !token.accepts(text.charAt(pos))) {
                pos++;
                affinity--;
            }
            if (pos >= text.length()) break;
            formatted.append(text.charAt(pos));
            extracted.append(text.charAt(pos));
            pos++;
            affinity++;
        }
        // The mask is filled when no mandatory value slot is left empty.
        for (int i = index; i < tokens.size(); i++) {
            if (tokens.get(i).slot && !tokens.get(i).optional()) complete = false;
        }
        affinity -= text.length() - pos;
        if (text.isEmpty()) return new Result("", "", complete, 0);
        return new Result(formatted.toString(), extracted.toString(), complete, affinity);
    }
}
