/*
 * An input filter that keeps an insertion only when its whole source text matches the
 * confirmation-code view's alphanumeric pattern. Otherwise it returns an empty string, which drops
 * the inserted text.
 */
package app.receipt2;

import android.text.InputFilter;
import android.text.Spanned;

import com.zenrador.fismobile.view.ConfirmationCodeEditView;

import java.util.regex.Matcher;

public final class ConfirmationCodeFilter implements InputFilter {

    /**
     * The filter keeps no state, so one shared instance can serve every field.
     */
    public static final ConfirmationCodeFilter instance = new ConfirmationCodeFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = ConfirmationCodeEditView.ALPHANUMERIC_PATTERN.matcher(source.toString());
        return matcher.matches() ? source.toString() : "";
    }
}
