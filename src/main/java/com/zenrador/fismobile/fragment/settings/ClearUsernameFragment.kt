/*
 * Shows a single button in the settings flow whose clicks go to a handler built with this fragment
 * and the code 29. The lazily created model is scoped to the app settings graph's back-stack
 * entry, so it is the same instance as in sibling fragments scoped there.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.clicks.ClickHandler
import com.wage_parity.fismobile.R
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ButtonBinding4
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import deleteaccount.DeleteAccountViewModel

class ClearUsernameFragment : Fragment(R.layout.fragment_clear_username) {

    val settingsModel: DeleteAccountViewModel by lazy {
        getSharedViewModel(DeleteAccountViewModel::class, null, {
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.app_settings_graph)
        }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is used only to wire the button and is not kept.
        ButtonBinding4.bind(view).also {
            it.button.setOnClickListener(ClickHandler(this, 29))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
