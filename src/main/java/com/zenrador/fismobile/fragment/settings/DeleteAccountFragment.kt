/*
 * Wires the clear button to a click dispatcher and watches the shared model's delete-account
 * state. While a request is in progress, the activity's loading dialog is shown. On success the
 * dialog is hidden and the user is logged out. On failure the error goes to the activity's API
 * error handler. Observing with viewLifecycleOwner stops updates once the view is destroyed.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ui.click.ClickDispatcher
import com.wage_parity.fismobile.R
import androidx.navigation.fragment.NavHostFragment
import app.core.requireBaseActivity
import app.databinding.ButtonBinding3
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import deleteaccount.DeleteAccountViewModel

class DeleteAccountFragment : Fragment(R.layout.fragment_clear_credentials) {

    val settingsModel: DeleteAccountViewModel by lazy {
        getSharedViewModel(DeleteAccountViewModel::class, null, {
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.app_settings_graph)
        }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButtonBinding3.bind(view).also {
            it.clearButton.setOnClickListener(ClickDispatcher(this, 26))
        }

        // The first block runs the logout path, the two method references show and hide the
        // loading dialog, and the trailing block handles the error.
        settingsModel.deleteAccountState.observe(viewLifecycleOwner, {
            requireBaseActivity().hideLoadingDialog()
            requireBaseActivity().logout()
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog) {
            requireBaseActivity().handleApiError(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
