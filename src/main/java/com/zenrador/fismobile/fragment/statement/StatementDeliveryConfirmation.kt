/*
 * Shows the last screen of the statement delivery flow. It reads the delivery type chosen earlier
 * from a view model shared across the statement delivery navigation graph and puts it into a
 * message. Back presses are caught so that leaving this screen returns the user to home, not to
 * the selection screen, by popping to a home entry that already exists or by navigating to home.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.model.statement.StatementDeliveryType
import com.wage_parity.fismobile.R
import app.databinding.LabeledTextBinding
import observer.FragmentEventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.UiUtils
import app.core.isInBackStack
import app.core.navigate
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel

class StatementDeliveryConfirmation : Fragment() {

    /**
     * Scoped to the statement delivery graph's back stack entry, so this is the same instance
     * StatementDeliveryFragment writes selectedDeliveryType into. That entry must be on the back
     * stack when the view model is first read.
     */
    private val viewModel: StatementDeliveryViewModel by sharedViewModel(from = { findNavController().getBackStackEntry(R.id.statement_delivery_graph) })

    private var binding: LabeledTextBinding? = null

    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                navigateToHome()
            }
        }
        binding = LabeledTextBinding.inflate(inflater, container, false).apply {
            viewModel = this@StatementDeliveryConfirmation.viewModel
        }
        return checkNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any type other than ELECTRONIC, including ELECTRONIC_AND_MAIL, puts the mail wording
        // into the confirmation message.
        binding?.textView?.text = getString(R.string.statement_delivery_confirmation_message, getString(
            if (viewModel.selectedDeliveryType == StatementDeliveryType.ELECTRONIC) {
                R.string.statement_delivery_confirmation_message_electronic
            } else {
                R.string.statement_delivery_confirmation_message_mail
            }
        ))

        // Registered with the view lifecycle owner, so the dispatcher drops this callback when the
        // view is destroyed.
        UiUtils.requireBaseActivity(this).onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removed first so this callback stops catching further back presses once home
                // navigation starts.
                remove()
                navigateToHome()
            }
        })
        viewModel.confirmationEvents.observe(viewLifecycleOwner, FragmentEventObserver(this, 3))
    }

    /**
     * Pops back to an existing home entry and keeps it, since inclusive is false, so home is not
     * stacked twice; otherwise navigates to home.
     */
    fun navigateToHome() {
        val navController = findNavController()
        if (isInBackStack(R.id.home_fragment)) {
            navController.popBackStack(R.id.home_fragment, false)
        } else {
            navigate(R.id.home_fragment)
        }
    }

    override fun onDestroyView() {
        binding = null
        backCallback?.remove()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
