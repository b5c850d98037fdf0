package app.core;

import android.widget.EditText;

/**
 * A tagged rule that can attach to an EditText and check a raw string.
 */
public interface FieldRule {
    void attach(EditText editText, androidx.databinding.n_2 valid);
    boolean validate(String s);
    String getTag();
}
