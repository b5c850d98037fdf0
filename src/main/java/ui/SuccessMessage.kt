package ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import dialog.AlertDialogFragment

/** Tells the user an action went through: the message and an OK button, no title. */
fun Fragment.showSuccessMessage(@StringRes messageRes: Int) =
    requireBaseActivity().showDialog(
        AlertDialogFragment.create(getString(messageRes), null, arrayOf(getString(R.string.ok)))
    )
