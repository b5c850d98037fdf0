/*
 * Contract for a tagged field rule: attach binds an EditText to a validity flag, and validate
 * checks a string.
 */
package app.core;

import android.widget.EditText;

public interface FieldRule {
    void attach(EditText editText, androidx.databinding.ObservableBoolean valid);
    boolean validate(String s);
    String getTag();
}
