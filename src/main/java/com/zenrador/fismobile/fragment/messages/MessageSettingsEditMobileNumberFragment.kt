/*
 * Shows the first phone in the message settings container as a formatted number with its status
 * text, and gives the action button a DispatchingClickListener that carries that phone. The
 * NotificationViewModel lives on the message settings graph's back stack entry, so destinations in
 * that graph share it. Each refresh event pops this screen, with loading dialogs shown in the
 * meantime, and errors are logged and routed to the base activity.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ui.click.DispatchingClickListener
import com.wage_parity.fismobile.R
import app.core.popBackStack
import app.core.requireBaseActivity
import app.databinding.ButtonWithLabelsBinding
import app.core.logError
import app.core.navController
import formatting.formatPhoneNumber
import profile.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MessageSettingsEditMobileNumberFragment :
    Fragment(R.layout.fragment_message_settings_edit_mobile_number) {

    // Scoped to the message settings navigation graph
    val viewModel: NotificationViewModel by lazy {
        // getBackStackEntry throws if the message settings graph is not on the back stack when
        // this is first read.
        getSharedViewModel(
            NotificationViewModel::class,
            null,
            { navController().getBackStackEntry(R.id.message_settings_graph) },
            null
        ) as NotificationViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that was inflated from the layout id given to the Fragment constructor.
        val binding: ButtonWithLabelsBinding? = DataBindingUtil.bind(view)
        // If the container is null or has no phones, the texts stay as they are and the button
        // gets no listener.
        viewModel.containerState.observe(viewLifecycleOwner, { container ->
            container?.phones?.firstOrNull()?.let { phone ->
                binding?.titleText?.text = phone.number.formatPhoneNumber()
                binding?.subtitleText?.setText(phone.status.res)
                // Set again on each emission, so a click always carries the phone from the latest
                // emission.
                binding?.actionButton?.setOnClickListener(
                    DispatchingClickListener(this, phone, 10)
                )
            }
        })
        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            { popBackStack() },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog
        ) {
            logError("Error deleting mobile number: $it")
            requireBaseActivity().handleApiError(it)
        }
    }
}
