/*
 * Builds the profile screen from four shared view-model streams: the profile user, dependents, HSA
 * accounts and the direct-deposit flag. onCreateView inflates the data-binding layout and keeps
 * the binding. onViewCreated then wires adapters and click listeners, groups the four states so
 * the host activity's loading dialog follows them, and registers one observer per state before
 * calling startLoading. The binding is nullable and cleared in onDestroyView, so every observer
 * reaches views through binding?. All observers use viewLifecycleOwner, so they stop when the view
 * is destroyed even if the fragment itself lives on.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.ProfileUser
import com.wage_parity.fismobile.R
import app.databinding.ProfileBinding
import app.core.GroupCompletionAction
import app.core.JobGroup
import app.core.OnceRunnable
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.dependent.details.FragmentObserver
import app.profile.ui.DependentAdapter
import app.profile.ui.HsaAccountAdapter
import app.profile.ui.HsaAccountDetailsArgs
import app.profile.ui.PersonalInfoClickListener
import app.ui.clicks.ViewClickListener
import ui.click.ClickDispatcher
import profile.ProfileViewModel
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalInfoFragment : Fragment() {

    private val viewModel: ProfileViewModel by sharedViewModel()
    private var binding: ProfileBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself;
        // attaching here as well would add the view twice.
        val binding: ProfileBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        )

        this.binding = binding
        // An empty ProfileUser gives the layout expressions a non-null user before
        // profileUserState first emits; the observer later replaces it.
        binding.user = ProfileUser()
        binding.viewModel = viewModel
        binding.resources = resources
        // The lifecycle owner lets LiveData referenced in the layout update the views, and
        // executePendingBindings applies the values now rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also { binding ->
            //check if user can add dependent
            binding.transactionsList.adapter = DependentAdapter(viewModel)
            // The add-dependent control is shown only for participants holding the AddDependent
            // access right.
            if (viewModel.participant.hasAccessRight(AccessRight.AddDependent)) {
                binding.profileAddDependent.visibility = View.VISIBLE
            } else {
                binding.profileAddDependent.visibility = View.GONE
            }
            binding.profileAddDependent.setOnClickListener(PersonalInfoClickListener(this, 0))

            // Here dependentsList carries the HSA accounts adapter, while transactionsList above
            // carries the dependents adapter. Tapping an account opens its details screen with the
            // account packed into the arguments bundle, unless that screen is already current.
            binding.dependentsList.adapter = HsaAccountAdapter { account ->
                navigateIfNotCurrent(
                    R.id.hsa_contributions_account_details_fragment,
                    HsaAccountDetailsArgs(account).toBundle())
            }
            binding.emailText.setOnClickListener(ClickDispatcher(this, 24))
        }

        // The four state streams are grouped so that their loading callbacks can be coordinated.
        // Each request gets an onLoading action built from the group and showLoadingDialog, and an
        // onLoaded action built from the group and hideLoadingDialog.
        val job = JobGroup(viewModel.profileUserState, viewModel.dependentsState,
            viewModel.hsaAccountsState, viewModel.directDepositState)
        requireBaseActivity().let { parent ->
            job.jobs.forEach { request ->
                request.observe(viewLifecycleOwner, onLoading = OnceRunnable(job, parent::showLoadingDialog),
                    onLoaded = GroupCompletionAction(job, parent::hideLoadingDialog))
            }
        }

        viewModel.profileUserState.observe(viewLifecycleOwner, {user ->
            binding?.also {
                // The status row needs all three conditions: a non-null user, direct deposit, and
                // view permission from the view model. If the status is not in the list below, the
                // row keeps whatever visibility and value it had before. For example, ACTIVE with
                // a blank description hides the row, and the description is still set.
                if (user!=null && user.isDirectDeposit() && viewModel.canViewDirectDeposit()) {
                    val bankAccStatus = listOf(BankAccountValidationStatus.ACTIVE,
                        BankAccountValidationStatus.PENDING_VALIDATION,
                        BankAccountValidationStatus.VALIDATION_REQUIRED,
                        BankAccountValidationStatus.VALIDATION_FAILED);
                    if (bankAccStatus.contains(user.bankAcctValStatus)) {
                        it.accountStatus.visibility =
                            if (user.bankAcctValStatusDesc.isNullOrBlank().not())
                                View.VISIBLE else View.GONE
                        it.accountStatus.setValue(user.bankAcctValStatusDesc)
                    }
                } else {
                    // Any user failing the direct-deposit checks, including null, has the status
                    // cleared and hidden.
                    it.accountStatus.setValue(null)
                    it.accountStatus.visibility = View.GONE
                }

                // The validation button appears only when the user needs validation and also holds
                // the DirectDepositBankAccountValidation right; otherwise it is hidden and its old
                // listener stays attached.
                if(user!=null && user.isValidationRequired()
                    && viewModel.participant.hasAccessRight(AccessRight.DirectDepositBankAccountValidation)){
                    it.accountValidationButton.visibility = View.VISIBLE
                    it.accountValidationButton.setOnClickListener(PersonalInfoClickListener(this, 1))
                }else{
                    it.accountValidationButton.visibility = View.GONE
                }

                // The user is assigned after the manual view changes, and executePendingBindings
                // pushes layout expressions immediately.
                it.user = user
                it.executePendingBindings()
            }

        }, onError = { throwable ->

            requireBaseActivity().handleApiError(throwable)
            Logger2.error(this, "Error while loading user: $throwable")
        }
        )

        // A null response becomes an empty list. The adapter is found by a safe cast, so a missing
        // or differently typed adapter skips the update.
        viewModel.dependentsState.observe(viewLifecycleOwner, { dependentResponse ->
            var adapter: DependentAdapter? = null
            binding?.transactionsList?.also {
                adapter = it.adapter as? DependentAdapter
            }
            adapter?.also {
                it.dependents = dependentResponse ?: emptyList()
                it.notifyDataSetChanged()
            }
            // The section hides only when there are no dependents and no AddDependent right. An
            // empty list with the right keeps it visible, so the add control stays reachable. On
            // error, the visibility depends on the right alone.
            binding?.addressLayout?.also { it.visibility = if(dependentResponse.isNullOrEmpty()
                && !viewModel.participant.hasAccessRight(AccessRight.AddDependent)) View.GONE else View.VISIBLE }
        }, onError = { throwable ->
            requireBaseActivity().handleApiError(throwable)

            binding?.addressLayout?.also { it.visibility = if(viewModel.participant.hasAccessRight(AccessRight.AddDependent)) View.VISIBLE else View.GONE }
            Logger2.error(this, "Error while loading dependent: $throwable")
        })

        // hasAccounts is true only for a non-null, non-empty list.
        viewModel.hsaAccountsState.observe(viewLifecycleOwner, { accountResponse ->
            val hasAccounts = accountResponse != null && accountResponse.isNotEmpty()

            var adapter: HsaAccountAdapter? = null
            binding?.dependentsList?.also {
                adapter = it.adapter as? HsaAccountAdapter
            }
            adapter?.also {
                it.accounts = accountResponse ?: emptyList()
                it.notifyDataSetChanged()
            }
            binding?.dependentsList?.also {
                // The cast requires the list's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                val params = it.layoutParams as LinearLayout.LayoutParams
                val topMargin = when {
                    // The top margin is the half-divider dimension only when accounts exist, and 0
                    // otherwise, so an empty list adds no gap. The other margins keep their
                    // current values.
                    hasAccounts -> resources.getDimensionPixelSize(R.dimen.adapter_item_half_divider)
                    else -> 0
                }
                params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
                it.layoutParams = params
            }
        }, onError = { throwable ->
            requireBaseActivity().handleApiError(throwable)
            Logger2.error(this, "Error while loading external accounts: $throwable")
        })

        viewModel.directDepositState.observe(viewLifecycleOwner, { isDirectDeposit ->
            val visibility = if (isDirectDeposit == true) View.VISIBLE else View.GONE
            binding?.dependentsLayout?.visibility = visibility
            binding?.dependentsList?.visibility = visibility
        }, onError = { throwable ->
            requireBaseActivity().handleApiError(throwable)
        })

        viewModel.dependentSelection.observe(viewLifecycleOwner, FragmentObserver(this, 10))

        binding?.phoneText?.setOnClickListener(ViewClickListener(this, 25))
        // Loading starts last, after every observer is registered, so no early emission is missed.
        viewModel.startLoading()
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view tree, because the fragment can outlive its view,
        // for example on the back stack.
        binding = null
        super.onDestroyView()
    }

}
