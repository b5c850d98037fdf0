/*
 * Routes a view click to one of nineteen handlers, chosen by the integer kind fixed at
 * construction, so one listener class serves many unrelated screens. Each branch casts owner and
 * payload to the exact types it expects, so the kind must be paired with matching objects, or the
 * cast throws when the view is tapped. Most branches do some mix of three things: log an analytics
 * event through the base activity's navigation state, navigate to a destination, or change the
 * captured objects' state and hand them to their callbacks.
 */
package ui.click

import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import app.cards.CardViewHolder
import app.core.Selectable
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireBaseActivityFromView
import app.core.UiUtils.setVisible
import app.databinding.CardItemBinding
import app.databinding.CurrencyEditBinding
import app.drugsearch.DrugAdapter
import app.quanotix.QuanoTixItem
import app.filter.CheckableFilterItem
import app.filter.CheckboxFilterViewHolder
import app.filter.FilterDialogView
import app.filter.FilterGroup
import app.filter.GroupAdapter
import app.filter.GroupItemView
import app.profile.ui.AccountViewHolder
import accountactivity2.AccountActivityAdapter
import accountactivity2.AccountActivityRow
import cards.viewmodel.loadDetails
import app.viewutil.showChoiceDialog
import com.zenrador.fismobile.api.ApiDrug
import com.zenrador.fismobile.api.ApiPrescription
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.accountactivity.AttachReceiptConfirmationFragment
import com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment
import com.zenrador.fismobile.fragment.settings.SettingsFragment
import com.zenrador.fismobile.model.MakeContribution
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.notification.MobilePhone
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView
import com.wage_parity.fismobile.R
import dialog.ListDialogFragment
import profile.UpdateMobileNumberCoroutine

/**
 * A [View.OnClickListener] that runs one of several click handlers, selected by [kind],
 * on the captured [owner] and [payload].
 */
class DispatchingClickListener(val owner: Any?, val payload: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The casts run on every click rather than at construction, so a mismatched kind, owner
        // and payload only fails at tap time.
        when (kind) {
            0 -> {
                val f = owner as FindLocationFragment
                val checkbox = payload as CheckBox
                // filterNotNull drops absent boxes, so with a null binding the list is empty and
                // only the tapped box ends up checked; otherwise all three are cleared first,
                // making them behave like a radio group.
                val checkboxes = listOf(f.binding?.checkboxOne, f.binding?.checkboxTwo, f.binding?.checkboxThree).filterNotNull()
                checkboxes.forEach { it.isChecked = false }
                (view as CheckBox).isChecked = true
                // The event label comes from the captured payload checkbox's text, not from the
                // clicked view.
                f.requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.geolocationPermissionSelected, AnalyticsEvent(checkbox.text.toString(), null))
            }
            1 -> {
                val adapter = owner as AccountActivityAdapter
                val row = payload as AccountActivityRow
                val action = adapter.action
                // An adapter-level action takes precedence: rows report the action and item to
                // onActionSelected, and only without an action do they fall back to onItemClick; a
                // null callback makes the click do nothing.
                if (action != null) {
                    adapter.onActionSelected?.invoke(action, row.item)
                } else {
                    adapter.onItemClick?.invoke(row.item)
                }
            }
            // Kinds 2 and 4 behave identically: log homeOpened from the owner view's activity,
            // then go home unless home is already showing.
            2 -> {
                val rootView = owner as View
                val fragment = payload as AttachReceiptConfirmationFragment
                rootView.requireBaseActivityFromView().navigationState.trackEvent(AnalyticsEvents.homeOpened)
                fragment.navigateIfNotCurrent(R.id.home_fragment)
            }
            3 -> {
                val binding = owner as CardItemBinding
                val holder = payload as CardViewHolder
                view.requireBaseActivityFromView().navigationState.trackEvent(AnalyticsEvents.cardFlipped)
                // With no card item bound, only the analytics event happens. Collapsing shows the
                // cover and hides the details with INVISIBLE, which keeps their layout space;
                // expanding does not set the flag here but starts loading details with the user
                // info.
                binding.cardItem?.also { cardItem ->
                    if (cardItem.expanded) {
                        setVisible(binding.cardItemCover)
                        binding.cardItemDetails.visibility = View.INVISIBLE
                        cardItem.expanded = false
                    } else {
                        holder.viewModel.cardDetails.loadInScopeWithUser(holder.viewModel.viewModelScope, { userInfo, _ -> holder.viewModel.loadDetails(userInfo, cardItem) })
                    }
                }
            }
            4 -> {
                val rootView = owner as View
                val fragment = payload as ContributionConfirmationFragment
                rootView.requireBaseActivityFromView().navigationState.trackEvent(AnalyticsEvents.homeOpened)
                fragment.navigateIfNotCurrent(R.id.home_fragment)
            }
            5 -> {
                val fragment = owner as MakeContributionFragment
                val makeContribution = payload as MakeContribution
                // Accounts are offered as (flexAccountId, displayHeader) pairs, and the current
                // account is passed in the same shape so the dialog can mark it.
                val items = fragment.contributionViewModel.hsaAccounts.map { account -> Pair(account.flexAccountId, account.displayHeader) }
                // The choice is observed with the fragment's view lifecycle. A non-null pick is
                // mapped back by id, and if no account has that id, find returns null and the
                // account is cleared.
                fragment.showChoiceDialog(R.string.bill_pay_choose_account, items, makeContribution.account.get()?.let { account -> Pair(account.flexAccountId, account.displayHeader) }).getSelectedValue().observe(fragment.viewLifecycleOwner, Observer<Pair<String, String>?> { account ->
                    account?.also { a -> makeContribution.account.set(fragment.contributionViewModel.hsaAccounts.find { it.flexAccountId == a.first }) }
                })
            }
            6 -> {
                val dialog = owner as ListDialogFragment
                val adapter = payload as ListDialogFragment.ListItemAdapter
                // getOrNull turns an out-of-range index, for example -1 with nothing chosen, into
                // a null result instead of an exception; the value is published before the dialog
                // is dismissed.
                dialog.getSelectedValue().value = adapter.items.getOrNull(adapter.selectedIndex)
                dialog.dismiss()
            }
            7 -> {
                val adapter = owner as DrugAdapter
                // Only the second element of the pair is used, and it must be an ApiDrug.
                val drugItem = payload as Pair<*, *>
                adapter.onDrugClick(drugItem.second as ApiDrug)
            }
            8 -> {
                val fragment = owner as GalriDexFragment
                // The dependent may be null and is still passed under the "dependent" key.
                val dependent = payload as Dependent?
                fragment.requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.fundingUserExpanded)
                fragment.navigateIfNotCurrent(R.id.edit_conditions_fragment, bundleOf(Pair("dependent", dependent)))
            }
            9 -> {
                val adapter = owner as ZenviLioFragment.PrescriptionsAdapter
                val prescription = payload as ApiPrescription
                view.requireBaseActivityFromView().navigationState.trackEvent(AnalyticsEvents.prescriptionDetailsOpened)
                // The prescription is stored on the adapter's view model before navigating to the
                // details destination.
                adapter.viewModel.prescription = prescription
                view.requireBaseActivityFromView().navigateTo(R.id.prescription_details_fragment)
            }
            10 -> {
                val fragment = owner as MessageSettingsEditMobileNumberFragment
                val mobilePhone = payload as MobilePhone
                val viewModel = fragment.viewModel
                // The update runs in the view model's scope, with the number bound into the
                // coroutine object whose invoke is handed to refreshEvent.
                viewModel.refreshEvent.load(viewModel.viewModelScope, UpdateMobileNumberCoroutine(viewModel, mobilePhone.number)::invoke)
            }
            11 -> {
                val account = owner as Selectable<*>
                val holder = payload as AccountViewHolder
                // Clicks on accounts that a dependent cannot select are ignored; the item must be
                // an Account or this cast throws.
                if ((account.item as Account).isSelectableByDependent) {
                    holder.binding.checkBox.toggle()
                }
            }
            12 -> {
                val fragment = owner as SettingsFragment
                val action = payload as SettingsFragment.SettingsAction
                // Three actions map to a destination. CHANGE_PASSWORD instead stores the session
                // username and asks the login view model for user info tied to the change-password
                // destination, then returns; any other action returns without navigating.
                val destination = when (action) {
                    SettingsFragment.SettingsAction.DELETE_ACC_CREDENTIALS -> R.id.delete_account_fragment
                    SettingsFragment.SettingsAction.BIOMETRIC -> R.id.clear_biometric_fragment
                    SettingsFragment.SettingsAction.CLEAR_USERNAME -> R.id.clear_username_fragment
                    SettingsFragment.SettingsAction.CHANGE_PASSWORD -> {
                        fragment.settingsViewModel.username.set(fragment.userSession.getServices().userInfo.username)
                        fragment.loginViewModel.getUseInfo(fragment.userSession.getServices().userInfo.username, R.id.settings_change_password_fragment)
                        return
                    }
                    else -> return
                }
                fragment.navigateIfNotCurrent(destination)
            }
            13 -> {
                val holder = owner as GridSelectableView.SelectableViewHolder
                val adapter = payload as GridSelectableView.SelectableAdapter
                (holder.binding as CurrencyEditBinding).amountEdit.requestFocus()
                view.requireBaseActivityFromView().showSoftwareKeyboard((holder.binding as CurrencyEditBinding).amountEdit)
                adapter.onClickListener?.onClick(view)
            }
            14 -> {
                val group = owner as FilterGroup
                val groupItemView = payload as GroupItemView
                // The keyboard is hidden only when the group is currently expanded, i.e. about to
                // collapse; the flag is flipped afterwards and the notifier redraws the items.
                if (!group.collapsed) {
                    groupItemView.requireBaseActivityFromView().hideSoftwareKeyboard(view)
                }
                group.collapsed = !group.collapsed
                groupItemView.notifier?.onItemsChanged()
            }
            15 -> {
                val vh = owner as CheckboxFilterViewHolder
                val item = payload as CheckableFilterItem<*>
                // The holder handles checked state for this item itself.
                vh.toggle(item)
            }
            16 -> {
                val view2 = owner as FilterDialogView
                val adapter = payload as GroupAdapter
                // The adapter's whole item list is passed, not only the changed groups.
                view2.doneListener?.invoke(adapter.items)
            }
            17 -> {
                // The owner listener may be null. It runs first, then performClick on the checkbox
                // fires the checkbox's own click handling as well.
                val listener = owner as View.OnClickListener?
                val eligibleExpenseFilterView = payload as EligibleExpenseFilterView
                listener?.onClick(view)
                eligibleExpenseFilterView.checkBox.performClick()
            }
            else -> {
                // Any kind outside 0 to 17, negatives included, lands here; with no location set
                // the click does nothing.
                val quanoTixItem = owner as QuanoTixItem
                val quanoTixMainTileView = payload as QuanoTixMainTileView
                quanoTixItem.location.get()?.also {
                    quanoTixMainTileView.getDirectionsClicked?.invoke(it)
                }
            }
        }
    }
}
