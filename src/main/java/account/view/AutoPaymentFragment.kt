/*
 * Shows a two-choice radio screen as a child of AccountPreferencesFragment and shares that
 * parent's AccountViewModel. onViewCreated wires the two buttons and observes refreshEvent and
 * accountEvent, then calls loadAccount with the view model's current account. The accountEvent
 * result replaces that account and decides which choice starts checked. Both observers send
 * loading and error states to the hosting BaseBindingActivity.
 */
package account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.requireActivityAs
import app.databinding.RadioChoiceBinding
import app.encoding.SupportUtils
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.ClickHandler
import com.zenrador.fismobile.model.account.Account
import ui.click.ClickDispatcher

class AutoPaymentFragment : BaseAccountPreferencesFragment() {

    /**
     * Null before onCreateView and after onDestroyView, so every access below uses safe calls.
     */
    var binding: RadioChoiceBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RadioChoiceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.firstButton?.setOnClickListener(ClickHandler(this, 2))

        // Any refreshEvent data makes the parent re-add this fragment; the cast throws
        // ClassCastException if the parent is any other fragment type.
        getPreferencesViewModel().refreshEvent.observe(
            getViewLifecycleOwner(),
            onData = {
                (parentFragment as AccountPreferencesFragment).addChildFragment(this)
            },
            onLoading = requireActivityAs<BaseBindingActivity<*>>()::showLoadingDialog,
            onLoaded = requireActivityAs<BaseBindingActivity<*>>()::hideLoadingDialog,
            onError = { e -> requireActivityAs<BaseBindingActivity<*>>().handleApiError(e) }
        )

        binding?.secondButton?.setOnClickListener(ClickDispatcher(this, 1))

        // Registered before the loadAccount call at the end, so this observer is in place when the
        // account result arrives.
        getPreferencesViewModel().accountEvent.observe(
            getViewLifecycleOwner(),
            onData = { account ->
                account?.let {
                    // A null result keeps the previous view model account, and the initial choice
                    // is still computed from it.
                    getPreferencesViewModel().account = it
                }
                binding?.let {
                    // The listener is set before isChecked, so the programmatic initial check also
                    // reaches CheckedChangeStyler.
                    it.choiceGroup.setOnCheckedChangeListener(CheckedChangeStyler.INSTANCE)
                    // Setting initial state of the choices
                    if (SupportUtils.hasAllFlags(
                            getPreferencesViewModel().account.mccFlags,
                            Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
                        )
                    ) {
                        // When hasAllFlags reports the crossover code in mccFlags, the first
                        // choice starts checked; otherwise the second does.
                        binding?.firstChoice?.isChecked = true
                    } else {
                        binding?.secondChoice?.isChecked = true
                    }
                }
            },
            onLoading = requireActivityAs<BaseBindingActivity<*>>()::showLoadingDialog,
            onLoaded = requireActivityAs<BaseBindingActivity<*>>()::hideLoadingDialog,
            onError = { e -> requireActivityAs<BaseBindingActivity<*>>().handleApiError(e) }
        )

        // The account passed here is overwritten by the accountEvent observer when a non-null
        // result comes back.
        getPreferencesViewModel().loadAccount(
            getPreferencesViewModel().account
        )
    }

    fun getPreferencesViewModel(): AccountViewModel {
        // The parent owns the view model, so every child fragment reads and writes the same
        // account.
        return (parentFragment as AccountPreferencesFragment).viewModel
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the destroyed view.
        binding = null
        super.onDestroyView()
    }
}
