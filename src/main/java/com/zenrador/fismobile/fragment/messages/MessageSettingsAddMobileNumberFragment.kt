/*
 * Shows a screen for registering a new mobile number and binds it to a NotificationViewModel
 * through the inflated SummaryBinding. Once the view exists, two labels get links that open the
 * terms screen and the privacy screen, and reloadEvents is observed with loading-dialog callbacks.
 * When an event arrives, the activity-scoped NotificationCenterViewModel is refreshed and then the
 * fragment pops itself. Errors are logged and passed to the base activity's API error handler.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.core.UiUtils.linkify
import app.core.navigateIfNotCurrent
import app.core.popBackStack
import app.core.requireBaseActivity
import app.databinding.SummaryBinding
import app.core.logError
import app.message.NotificationViewModel
import notificationcenter.NotificationCenterViewModel
import app.viewutil.activityScope

class MessageSettingsAddMobileNumberFragment : Fragment() {
    /**
     * Built on first access, which happens in onCreateView, so the binding has it before any
     * observer is set.
     */
    private val addNumberViewModel: NotificationViewModel by lazy {
        getViewModel(NotificationViewModel::class, null, null) as NotificationViewModel
    }

    // View model shared through the host activity
    private val activityViewModel: NotificationCenterViewModel by lazy {
        val scope = activityScope
        val activity = requireActivity()
        scope.getViewModel(
            activity,
            NotificationCenterViewModel::class,
            null,
            null
        ) as NotificationCenterViewModel
    }
    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var binding: SummaryBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SummaryBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            summary = addNumberViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The non-null assertion holds because the binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click lambda ignores the link string it receives and always opens the terms screen.
        binding?.secondLabel?.let {
            val l: (String) -> Unit = { _: String ->
                navigateIfNotCurrent(R.id.terms_and_conditions_fragment)
            }
            linkify(it, getString(R.string.add_number_terms_and_conditions_link), false, l)
        }
        binding?.firstLabel?.let {
            val l: (String) -> Unit = { _: String ->
                navigateIfNotCurrent(R.id.privacy_and_security_fragment)
            }
            linkify(it, getString(R.string.add_number_privacy_policy_link), false, l)
        }
        // The first handler refreshes the activity-level model, which outlives this fragment,
        // before leaving the screen.
        addNumberViewModel.reloadEvents.observe(
            viewLifecycleOwner,
            { _ ->
                activityViewModel.refresh()
                popBackStack()
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog
        ) {
            logError("Error registering new phone: $it")
            requireBaseActivity().handleApiError(it)
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }
}
