package app.core

import android.widget.EditText

/**
 * Ties [field] to this form field: focusing the input selects its whole text, so typing replaces
 * the current value, and leaving it marks the field submitted, so its errors show from then on.
 */
fun FormBindings<*>.focusSelectAll(field: EditText) {
    field.setSelectAllOnFocus(true)
    field.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) markSubmitted()
    }
}
