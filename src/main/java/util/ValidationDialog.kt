package util

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.wage_parity.fismobile.R
import dialog.AlertDialogFragment

/**
 * Asks the user to validate the direct-deposit bank account. onResult gets the chosen action:
 * 0 later, 1 validate.
 */
fun createValidationDialog(context: Context, onResult: (Int) -> Unit): DialogFragment {
    return AlertDialogFragment.create(
        context.getString(R.string.account_validation_dialog_message),
        context.getString(R.string.account_validation_dialog_title),
        arrayOf(
            context.getString(R.string.account_validation_dialog_later),
            context.getString(R.string.account_validation_dialog_validate)
        ),
        cancelable = false,
        onActionSelected = onResult
    )
}
