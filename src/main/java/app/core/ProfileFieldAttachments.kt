package app.core

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.view.AutoSizeFontEditText
import labeled.views.LabeledContainer
import profile.ProfileEditFields

/*
 * The profile editor's field wiring: each helper attaches the first commit's watcher or focus
 * listener for one input of the form. The watchers are attached on a later main-thread turn, as
 * their tasks are posted.
 */

/** The e-mail input: required and format messages shown in [editField], text copied to [vm]. */
fun FormBindings<String>.attachFormWatcher(
    field: EditText?,
    editField: LabeledContainer?,
    requiredErrorResId: Int,
    validationErrorResId: Int,
    vm: ProfileEditFields,
    onComplete: (() -> Unit)? = null
) {
    field ?: return
    mainHandler.post(AttachFormWatcherTask(this, field, onComplete, editField, requiredErrorResId, validationErrorResId, vm))
}

/** The phone input: length message shown in [editField], text copied to [vm]. */
fun FormBindings<String>.attachWatcher(
    field: EditText?,
    editField: LabeledContainer?,
    requiredErrorResId: Int,
    vm: ProfileEditFields,
    onChanged: (() -> Unit)? = null
) {
    field ?: return
    mainHandler.post(AttachWatcherTask(field, editField, requiredErrorResId, this, vm, onChanged))
}

/** The e-mail input shows the plain address while focused and the masked one otherwise. */
fun FormBindings<String>.attachFocusListener(pairField: AutoSizeFontEditText?, vm: ProfileEditFields) {
    pairField?.onFocusChangeListener = EmailFocusListener(pairField, vm)
}

/** The phone input is formatted when it loses focus. */
fun FormBindings<String>.attachPhoneFocusListener(field: AutoSizeFontEditText?, vm: ProfileEditFields) {
    field?.onFocusChangeListener = FocusListener(field, vm, 0)
}

/** A plain text input: its rules check what is typed, and typing marks the field submitted. */
fun FormBindings<*>.attachFocusRequester(field: EditText?) {
    field ?: return
    field.addTextChangedListener(RequiredTextWatcher(this))
    fieldStates.forEach { (rule, valid) -> rule.attach(field, valid) }
}

/**
 * Once every input has its watcher, the form's current values are pushed to the screen's bound views, and each input's
 * text is handed to its watchers again: the masked rules (zip) learn a value only from a text change.
 */
fun ProfileEditFields.attachTo(fragment: Fragment) {
    val root = fragment.view ?: return
    notifyChange()
    fun inputs(v: android.view.View): List<EditText> =
        if (v is EditText) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { inputs(g.getChildAt(it)) } }.orEmpty()
    inputs(root).filter { !it.text.isNullOrEmpty() }.forEach { it.text = it.text }
}
