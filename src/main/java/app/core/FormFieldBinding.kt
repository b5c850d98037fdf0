package app.core

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ObservableField

/**
 * Links a text field to its input both ways: the input shows the field's value, and what is typed
 * is written back and re-validated. A null input does nothing.
 */
fun FormBindings<out String?>.bindTo(editText: EditText?) {
    editText ?: return
    val current = getValue()
    if (current != null && editText.text.toString() != current) editText.setText(current)
    editText.doAfterTextChanged { text ->
        val value = text?.toString() ?: ""
        if (value != getValue()) {
            @Suppress("UNCHECKED_CAST")
            (valueObservable as ObservableField<String?>).set(value)
        }
        validate()
    }
}

/** Static form of View.setVisibleOrGone: `setVisibleOrGone(view = v, boolean = b)`. */
fun setVisibleOrGone(view: View, boolean: Boolean) = view.setVisibleOrGone(boolean)
