/*
 * Shows one notification method from the graph-scoped NotificationViewModel and lets the user pick
 * how it is delivered. onViewCreated puts the method's name and description in the header and
 * fills the grid with its delivery methods. Picking one records an analytics event and starts
 * saveDeliveryMethod through saveEvent. The saveEvent observer shows and hides the loading dialog,
 * refreshes the notification center and leaves the screen on success, and reports errors. When
 * selectedMethod is null nothing is filled in, but the observer is still registered.
 */
package com.zenrador.fismobile.fragment.messages

import app.analytics.AnalyticsEvents
import app.analytics.NotificationEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.zenrador.fismobile.model.notification.DeliveryMethodType
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import databinding.MessageSettingItemBinding
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import notificationcenter.NotificationCenterViewModel
import app.onboarding.OnBoardingStep
import profile.saveDeliveryMethod
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.NotificationViewModel
import app.core.logError

class MessageSettingItemFragment : BaseFragment() {

    private var binding: MessageSettingItemBinding? = null
    /**
     * Scoped to the message_settings_graph back stack entry, so every screen in that graph shares
     * one instance. This fragment only reads selectedMethod, so it must already be set on that
     * shared instance.
     */
    private val viewModel: NotificationViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.message_settings_graph)
    })
    private val notificationCenterViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return MessageSettingItemBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectedMethod?.let { method ->
            binding?.settingLayout?.subtitle = method.name
            binding?.settingLayout?.help = method.desctiption
            binding?.deliveryMethodGrid?.let { selectableView ->
                selectableView.setElements(
                    method.deliveryMethods.map {
                        // Each entry is keyed by its type so the list can be sorted by the enum's
                        // declaration order and the keys then dropped. The grid therefore ignores
                        // the order of deliveryMethods: a constant declared earlier in
                        // DeliveryMethodType always appears before a later one.
                        Pair(
                            it.methodType,
                            GridSelectableView.SelectableValue(
                                getString(it.methodType.typeId),
                                it.methodType,
                                when (it.methodType) {
                                    DeliveryMethodType.EMAIL -> GridSelectableView.ViewType.EMAIL_TEXT_VIEW
                                    DeliveryMethodType.MOBILE -> GridSelectableView.ViewType.MOBILE_TEXT_VIEW
                                    else -> GridSelectableView.ViewType.TEXT_VIEW
                                },
                                isEnabled = it.enabled,
                            )
                        )
                    }.sortedWith(compareBy { it.first.ordinal })
                        .map { it.second }
                )
            }
            binding?.deliveryMethodGrid?.setOnItemSelectedListener {
                requireBaseActivity().navigationState.trackEvent(
                    AnalyticsEvents.notificationMethodSelected,
                    NotificationEvent(method.name, it.additionalInfo.toString(), null, null, 12)
                )
                // The cast relies on every element having been built above with its
                // DeliveryMethodType as the second SelectableValue argument.
                val type = it.additionalInfo as DeliveryMethodType
                // The method is read again at click time instead of using the captured one. If it
                // has been cleared since, the click saves nothing.
                val selected = viewModel.selectedMethod
                if (selected != null) {
                    viewModel.saveEvent.load(viewModel.viewModelScope) {
                        viewModel.saveDeliveryMethod(selected, type)
                    }
                }
            }
        }
        // The handlers are, in order, success, loading start, loading end and error. On success
        // the refresh is issued before the screen is popped.
        viewModel.saveEvent.observe(
            viewLifecycleOwner,
            {
                notificationCenterViewModel.refresh()
                requireBaseActivity().onBackPressed()
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                requireBaseActivity().handleApiError(it)
                logError("Error saving message settings: $it")
            }
        )
    }

    override fun setupOnboarding() {
        onboardingNavigator().updateCurrentStep(
            OnBoardingStep.SignUpForAlerts,
            requireOnboardingActivity()
        )
    }

    override fun onDestroyView() {
        // Once the view is gone, later binding?. calls do nothing instead of touching the old
        // view.
        binding = null
        super.onDestroyView()
    }
}
