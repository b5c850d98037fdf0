/*
 * Shows the list of communications with a radio group that selects the filter. It wires the shared
 * NotificationCenterViewModel's loaders to the hosting activity's loading dialog and error
 * handler. onCreateView inflates the layout and selects radio_all on a fresh start. onViewCreated
 * then attaches the adapter, the listener and the observers, and finally requests a refresh. A
 * successful result from singleMessageLoader or markReadTask calls refresh again, so the list
 * reloads after each change. All observers use viewLifecycleOwner, so they stop with the view, and
 * the binding is dropped in onDestroyView.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.ApiException
import com.wage_parity.fismobile.R
import app.communications.CommunicationAdapter
import app.core.UiUtils.handleNavCommand
import app.core.requireBaseActivity
import app.databinding.NotificationSettingsBinding
import billpay.RadioCheckedListener
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dependent.details.FragmentObserver
import logging.Logger2

/**
 * Lists the user's communications, filtered by the selected radio button.
 */
class NotificationCenterFragment : Fragment(R.layout.fragment_notification_center) {

    val viewModel by viewModel<NotificationCenterViewModel>()

    var binding: NotificationSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with an inflater built from the context and with no parent, rather than using
        // the supplied inflater and container.
        val layoutInflater = LayoutInflater.from(context)
        val binding = NotificationSettingsBinding.inflate(
            layoutInflater,
            null,
            false)
        this.binding = binding
        // Runs only on a fresh creation. After recreation, the radio group's restored selection is
        // kept instead of being reset to all.
        if (savedInstanceState == null) {
            binding.radioGroup.check(R.id.radio_all)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guarded so that an adapter already attached to the list is not replaced.
        if (null == binding?.listView?.adapter) {
            binding?.listView?.adapter = CommunicationAdapter(requireContext(), this)
        }

        binding?.radioGroup?.setOnCheckedChangeListener(RadioCheckedListener(this, 1))

        viewModel.notificationData.observe(viewLifecycleOwner, FragmentObserver(this, 5))

        viewModel.navigationEvent.observe(viewLifecycleOwner,
        onData = {cmd -> if (null != cmd) handleNavCommand(this, cmd)},
        onLoading = requireBaseActivity()::showLoadingDialog,
        onLoaded = requireBaseActivity()::hideLoadingDialog)


        // On success, the whole list is reloaded through refresh so that it reflects the changed
        // message.
        viewModel.singleMessageLoader.observe(viewLifecycleOwner,
            onData = {viewModel.refresh()},
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = { error: ApiException ->
                requireBaseActivity().handleApiError(error)
                Logger2.log(this, "Error deleting message: $error")
            }
        )

        viewModel.markReadTask.observe(viewLifecycleOwner,
            onData = { viewModel.refresh() },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = { error: ApiException ->
                requireBaseActivity().handleApiError(error)
                Logger2.log(this, "Error deleting message: $error")
            }
        )

        viewModel.notificationData.observe(viewLifecycleOwner, FragmentObserver(this, 5))

        // Observed only for progress and errors, since no data callback is given.
        viewModel.refreshRequest.observe(viewLifecycleOwner,
            onLoading =  { requireBaseActivity().showLoadingDialog() },
            onLoaded =  requireBaseActivity()::hideLoadingDialog,
            onError = { error: ApiException ->
                requireBaseActivity().handleApiError(error)
                Logger2.log(this, "Error loading opportunities: $error")
            }
        )

        // Called last so that every observer above is registered before the request starts. This
        // lets its loading and error states reach the dialog and the error handler.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        // Released so the fragment does not keep the destroyed view hierarchy reachable.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_FILTER: Int = 0
    }
}
