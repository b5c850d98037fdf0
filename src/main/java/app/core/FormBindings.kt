/*
 * Holds a form's value together with one observable pass flag per field rule, plus submitted,
 * error and valid observables that views bind to. Every flag starts as true. validate writes each
 * rule's result for the current input into its flag, while isValid only checks and stores nothing.
 * postFocus marks the form as submitted and then either runs a command or sends focus back to the
 * field.
 */
package app.core

import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class FormBindings<T> (
    fields: List<FieldRule>,
    defaultValue: T?,
) {
    /**
     * The form the Java callers use: the default-argument constructor's call with its trailing
     * marker, which carries nothing.
     */
    constructor(fields: List<FieldRule>, defaultValue: T?, @Suppress("UNUSED_PARAMETER") marker: Nothing?) : this(fields, defaultValue)

    @JvmField val fieldStates: Map<FieldRule, ObservableBoolean> =
        fields
            .associateWith {
                ObservableBoolean(true)
            }

    @JvmField val valueObservable = ObservableField<T>(defaultValue)

    @JvmField val submitted = ObservableBoolean(false)

    @JvmField val errors: ObservableField<List<String>> =
        InvalidMessagesObservable(
            this,
            *fieldStates
                .values
                .toTypedArray()
        )

    @JvmField val validObservable =
        SubmitEnabledObservable(
            this,
            submitted,
            errors,
        )

    fun getInputText():String? =
        fieldStates
            .keys
            .firstNotNullOfOrNull { it as? ValidatedTextRule }
            .let { if (it != null) it.observableValue.get() else getValue()?.toString() }

    fun getValue():T? = valueObservable.get()
    fun getValueObservable():ObservableField<T> = valueObservable
    val requireValue:T get() {
        return getValue() ?: throw IllegalStateException("Value must be present here!")
    }

    fun valueOrDefault(default:T): T = getValue()?:default

    fun getValidObservable():ObservableBoolean = validObservable

    /**
     * The returned boolean is true when no current error message equals tag, and it is built on
     * errors so that it notifies when errors change.
     */
    fun errorFor(tag:String):ObservableBoolean =
        object: ObservableBoolean(errors){
            override fun get(): Boolean =
                (errors.get()?: emptyList())
                    .none{ it == tag }
        }

    fun isValid():Boolean =
        fieldStates
            .keys
            .all{ it.validate(getInputText()?:"") }

    /**
     * Re-checks every rule against the current input and stores each result in its field state,
     * so errors and the valid observable follow the current input.
     */
    fun validate() {
        val input = getInputText() ?: ""
        fieldStates.forEach { (rule, state) -> state.set(rule.validate(input)) }
    }

    fun markSubmitted() { submitted.set(true) }

    fun postFocus(
        field:EditText?,
        command:(()->Unit)? = null,
    ) {
        // A null field makes this do nothing, so the command is not run either.
        field
            ?.let {
                // Posted to the main handler, so the check runs after work already queued there.
                UiUtils.MAIN_HANDLER.post {
                    markSubmitted()
                    if (isValid()) {
                        command?.invoke()
                    } else {
                        field.requestFocus()
                        UiUtils.openKeyboard(field)
                    }
                }
            }
    }
}
