/*
 * Routes a grid selection. A CARD pick first shows a message dialog whose result goes to
 * ReimbursementSelectionHandler with the same fragment and item, while any other method is applied
 * at once through onMethodSelected.
 */
package com.zenrador.fismobile.fragment.profile

import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import app.core.requireBaseActivity
import com.wage_parity.fismobile.R

class ReimbursementSelectionListener(private val fragment: ReimbursementMethodFragment) : (GridSelectableView.SelectableValue) -> Unit{
    override fun invoke(method: GridSelectableView.SelectableValue) {
        // The cast relies on the fragment building every grid item with a ReimbursementMethod as
        // additionalInfo.
        when (method.additionalInfo as ReimbursementMethod) {
            ReimbursementMethod.CARD -> fragment.requireBaseActivity().showMessageDialog(
                message = fragment.getString(R.string.edit_profile_reimb_method_connected_cash_message),
                onResult = ReimbursementSelectionHandler(fragment, method)
            )
            else -> ReimbursementMethodFragment.onMethodSelected(fragment, method)
        }
    }
}
