package extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import app.core.FormBindings
import app.core.attachFocusRequester

/**
 * Keeps [field] and the form field's value in step both ways: typing sets the value, and a value
 * set in code (e.g. the located ZIP code) shows in the input; the form's rules check what the input
 * holds.
 */
fun setupConstraintInput(input: FormBindings<String>, field: EditText) {
    input.attachFocusRequester(field)
    val value = input.valueObservable
    if (field.text.toString() != (value.get() ?: "")) field.setText(value.get())
    value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val text = value.get() ?: ""
            if (field.text.toString() != text) field.setText(text)
        }
    })
    field.doAfterTextChanged { value.set(it?.toString()) }
}
