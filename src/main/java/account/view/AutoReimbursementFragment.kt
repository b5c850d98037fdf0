/*
 * Shows a two-option radio screen as a child of AccountPreferencesFragment and uses that parent's
 * AccountViewModel. onViewCreated wires the left and right buttons and observes errorEvent and
 * accountEvent, then calls loadAccount with the view model's current account. The loaded account
 * replaces the stored one and picks the initial option. Loading and error states go to the hosting
 * BaseBindingActivity's dialog and API error handler.
 */
package account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.requireActivityAs
import app.databinding.RadioOptionsBinding
import app.encoding.SupportUtils
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.ViewClickListener
import com.zenrador.fismobile.model.account.Account

class AutoReimbursementFragment : BaseAccountPreferencesFragment() {

    /**
     * Only valid between onCreateView and onDestroyView; safe calls elsewhere avoid touching a
     * destroyed view.
     */
    var binding: RadioOptionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RadioOptionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-adds this fragment through the parent, the same action taken on errorEvent data
        // below.
        binding?.leftButton?.setOnClickListener {
            (parentFragment as AccountPreferencesFragment).addChildFragment(this)
        }

        // Data on errorEvent, not only its error state, triggers addChildFragment; the parent cast
        // fails if the host differs.
        getPreferencesViewModel().errorEvent.observe(
            getViewLifecycleOwner(),
            onData = {
                (parentFragment as AccountPreferencesFragment).addChildFragment(this)
            },
            onLoading = requireActivityAs<BaseBindingActivity<*>>()::showLoadingDialog,
            onLoaded = requireActivityAs<BaseBindingActivity<*>>()::hideLoadingDialog,
            onError = { e -> requireActivityAs<BaseBindingActivity<*>>().handleApiError(e) }
        )

        binding?.rightButton?.setOnClickListener(ViewClickListener(this, 3))

        // Observed before loadAccount is called below, so the result is not missed.
        getPreferencesViewModel().accountEvent.observe(
            getViewLifecycleOwner(),
            onData = { account ->
                account?.let {
                    // A null account leaves the stored one unchanged, and the options are still
                    // initialised from it.
                    getPreferencesViewModel().account = it
                }
                binding?.let {
                    // Attaching the listener first lets the initial isChecked call below go
                    // through CheckedChangeStyler.
                    it.optionGroup.setOnCheckedChangeListener(CheckedChangeStyler.INSTANCE)

                    // Setting initial state of the options
                    if (SupportUtils.hasAllFlags(
                            getPreferencesViewModel().account.internalFlexAcctOptions,
                            Account.InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
                        )
                    ) {
                        // The flag-to-option mapping is reversed here: the AutoPayProvider code
                        // selects the second option, and its absence selects the first.
                        binding?.secondOption?.isChecked = true
                    } else {
                        binding?.firstOption?.isChecked = true
                    }
                }
            },
            onLoading = requireActivityAs<BaseBindingActivity<*>>()::showLoadingDialog,
            onLoaded = requireActivityAs<BaseBindingActivity<*>>()::hideLoadingDialog,
            onError = { e -> requireActivityAs<BaseBindingActivity<*>>().handleApiError(e) }
        )

        // Starts the load with the stored account; the observer above replaces it on a non-null
        // result.
        getPreferencesViewModel().loadAccount(
            getPreferencesViewModel().account
        )
    }

    fun getPreferencesViewModel(): AccountViewModel {
        // Uses the parent's view model, so the state is shared with sibling preference fragments.
        return (parentFragment as AccountPreferencesFragment).viewModel
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the fragment's view.
        binding = null
        super.onDestroyView()
    }
}
