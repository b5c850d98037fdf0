/*
 * Shows each notification type with its current delivery method, plus buttons to add or edit a
 * mobile number and, during onboarding, to continue or skip. onViewCreated attaches a
 * MethodAdapter, starts loading through the containerState of a NotificationViewModel scoped to
 * the message settings graph, and observes that state with four callbacks: data, show spinner,
 * hide spinner and error. NotificationsObserver fills the adapter and picks the first button's
 * text and destination from whether any phones were returned. All view access goes through the
 * nullable binding, which exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.notification.NotificationMethod
import com.wage_parity.fismobile.R
import app.databinding.OnboardingButtonsBinding
import app.databinding.MessageSettingsItemBinding
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import app.core.requireMainActivity
import app.core.setVisibleOrGone
import app.core.setVisible
import profile.NotificationViewModel
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.onboarding.OnBoardingStep
import app.analytics.AnalyticsEvents
import androidx.lifecycle.viewModelScope
import profile.fetchNotificationMethods
import app.core.log
import app.core.navController
import app.ui.receipts.DispatchClickListener

class MessageSettingsFragment : BaseFragment() {
    // The view model is shared across the message settings navigation graph.
    val viewModel: NotificationViewModel by lazy(
        ViewModelResolver(
            this,
            null,
            { navController().getBackStackEntry(R.id.message_settings_graph) },
            null
        )
    )
    /**
     * Null outside the view's lifetime, which is why every use below is a safe call.
     */
    private var binding: OnboardingButtonsBinding? = null

    /**
     * Scoped to the hosting activity rather than the graph, so it is a different instance from
     * viewModel.
     */
    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    /** The notification view model shared with the hosting activity. */
    fun getNotificationViewModel(): NotificationCenterViewModel = activityViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingButtonsBinding.inflate(inflater)
        // The binding was assigned on the line above, so the assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with an empty list; rows appear only once NotificationsObserver
        // receives data.
        binding?.recyclerView?.adapter = MethodAdapter(viewModel)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireMainActivity())

        // The fetch is launched in the view model's coroutine scope, tying it to the view model's
        // lifetime rather than this view's.
        viewModel.containerState.load(viewModel.viewModelScope) {
            viewModel.fetchNotificationMethods()
        }
        // The callbacks are passed positionally (data, show spinner, hide spinner, error), so
        // their order matters; they are bound to the view lifecycle and stop with it.
        viewModel.containerState.observe(
            viewLifecycleOwner,
            NotificationsObserver(),
            ShowSpinnerAction(requireMainActivity()),
            HideSpinnerAction(requireMainActivity()),
            ErrorObserver()
        )
        binding?.titleLayout?.onHelpExpanded = HelpExpandedAction()
    }

    override fun setupOnboarding() {
        // Marks the alerts step as current before wiring the onboarding buttons.
        onboardingNavigator().updateCurrentStep(OnBoardingStep.SignUpForAlerts, requireOnboardingActivity())
        binding?.secondButton?.setVisibleOrGone(isVisible = true)
        binding?.secondButton?.setOnClickListener {
            navController().navigate(R.id.action_itemSettingsFragment_to_mobileSettingsFragment)
        }
        binding?.skipButton?.setVisible(true)
        binding?.skipButton?.setOnClickListener {
            // Pops inclusively, leaving the whole message settings graph rather than just this
            // screen.
            navController().popBackStack(R.id.message_settings_graph, true)
        }

    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the destroyed view.
        binding = null
        super.onDestroyView()
    }

    class MethodAdapter(
        @JvmField
        val viewModel: NotificationViewModel
    ) : RecyclerView.Adapter<MessageViewHolder>() {
        /**
         * Replaced wholesale by NotificationsObserver, followed by a full refresh.
         */
        var notifications: List<NotificationMethod> = listOf()
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MessageViewHolder {
            val binding = MessageSettingsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MessageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            val notification = notifications[position]
            // Picks the first method that is both selected and enabled; with email selected but
            // disabled and sms selected and enabled, sms is shown, and with no match the label is
            // empty.
            val method = notification.deliveryMethods.firstOrNull { method ->
                method.isSelected && method.enabled
            }
            holder.binding.labeledContainer.setLabel(notification.name)
            holder.binding.labelView.setText(
                method?.methodType?.typeId?.let {
                    // typeId is passed to getString, so it is a string resource id.
                    holder.itemView.context.getString(it)
                }.orEmpty()
            )
            // The row stores the notification on the view model and opens its delivery choice.
            holder.binding.root.setOnClickListener(DispatchClickListener(notification, this, 4))
        }

        override fun getItemCount(): Int {
            return notifications.size
        }
    }

    class MessageViewHolder(
        val binding: MessageSettingsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class NotificationsObserver : (NotificationViewModel.NotificationMethodContainer?) -> Unit {
        override fun invoke(value: NotificationViewModel.NotificationMethodContainer?) {
            // A null container yields empty lists, which clears every row.
            val notifications = value?.methods.orEmpty()
            val mobiles = value?.phones.orEmpty()
            (binding?.recyclerView?.adapter as MethodAdapter?)?.apply {
                this.notifications = notifications
                notifyDataSetChanged()
            }
            binding?.recyclerView?.visibility = View.VISIBLE
            // The button is revealed only when loading is not true, so a null loading value also
            // counts as finished.
            if (viewModel.containerState.loading.value != true) {
                binding?.firstButton?.visibility = View.VISIBLE
                // The button text and target depend on whether a mobile number is already registered.
                if (mobiles.isNullOrEmpty()) {
                    binding?.firstButton?.setText(R.string.message_settings_add_mobile)
                    binding?.firstButton?.setOnClickListener {
                        navController().navigate(R.id.action_itemSettingsFragment_to_itemSettingsFragment)
                    }
                } else {
                    binding?.firstButton?.setText(R.string.message_settings_edit_mobile)
                    binding?.firstButton?.setOnClickListener {
                        navController().navigate(R.id.action_itemSettingsFragment_to_mobileSettingsFragment)
                    }
                }
            }
        }
    }

    inner class HelpExpandedAction : () -> Unit {
        override fun invoke() {
            requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.informationExpandedSection)
        }
    }

    private inner class ErrorObserver : (ApiException?) -> Unit {
        override fun invoke(value: ApiException?) {
            // The error goes to the activity's handler first and is then logged; value may be
            // null.
            requireMainActivity().handleApiError(value)
            log("Error loading message settings: $value")
        }
    }

    companion object {
        /** Read by Java dispatchers as the class-init constant. */
        const val NO_FLAGS = 0
    }
}
