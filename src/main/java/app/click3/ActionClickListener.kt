/*
 * Routes a click to one of five handlers, chosen by the integer kind, and each handler gets its
 * inputs by casting the three captured untyped values. Kind 0 opens an account choice dialog and
 * observes the pick, 1 selects a pharmacy and opens the drug search details screen, 2 navigates to
 * a destination id, 3 forwards a transaction click, and any other kind toggles a selectable grid
 * cell. Callers must pass first, second and third with the types the chosen branch casts to, or
 * the casts throw ClassCastException.
 */
package app.click3

import android.view.View
import android.widget.Checkable
import app.analytics.AnalyticsEvents
import app.core.navigateIfNotCurrent
import app.databinding.CheckedTextBinding
import app.drugsearch.DrugSearchAdapter
import app.quanotix.QuanoTixItem
import app.core.requireBaseActivityFromView
import app.transactions.TransactionAdapter
import app.viewutil.showChoiceDialog
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.model.transaction.Transaction
import com.zenrador.fismobile.view.GridSelectableView.SelectableAdapter
import com.zenrador.fismobile.view.GridSelectableView.SelectableValue
import com.zenrador.fismobile.view.GridSelectableView.SelectableViewHolder
import com.zenrador.fismobile.view.GridSelectableView.ViewType
import com.wage_parity.fismobile.R
import drugs.PharmacyClaimResult

// Shared click listener; kind selects which of the captured-value handlers runs.
class ActionClickListener(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        val activity = first as MakeContributionFragment
        val accounts = second as List<ExternalBankAccountInfo>
        // A null account means the dialog gets no preselected pair, and a null nickname in the
        // list becomes an empty label.
        val account = third as ExternalBankAccountInfo?
        activity.showChoiceDialog(
          R.string.bill_pay_choose_account,
          accounts.map { it.extBankAcctKey.toString() to (it.bankAcctNickName ?: "") },
          account?.let { it.extBankAcctKey.toString() to (it.bankAccountName ?: "") }
        ).getSelectedValue()
          .observe(activity.viewLifecycleOwner, WithdrawalAccountObserver(activity, accounts))
      }
      1 -> {
        val adapter = first as DrugSearchAdapter
        val view = second as View
        val item = third as PharmacyClaimResult
        // The view model's title and selected item are both set before navigateTo runs.
        adapter.viewModel.title.set(view.requireBaseActivityFromView().getString(R.string.find_pharmacy_title))
        adapter.viewModel.selectedItem.set(QuanoTixItem.FACTORY.fromPharmacy(view.context, item.pharmacy))
        view.requireBaseActivityFromView().navigateTo(R.id.drug_search_details_fragment)
      }
      2 -> {
        // Only the pair's first element is read, as the destination id.
        val directionPair = first as Pair<*, *>
        val view = second as View
        val fragment = third as InsuranceProviderSuccessFragment
        // The home-opened event is tracked only when the destination is the home fragment, and
        // navigation follows either way.
        if ((directionPair.first as Int) == R.id.home_fragment) {
          view.requireBaseActivityFromView().navigationState.trackEvent(AnalyticsEvents.homeOpened)
        }
        fragment.navigateIfNotCurrent((directionPair.first as Int))
      }
      3 -> {
        val adapter = first as TransactionAdapter
        val transaction = second as Transaction
        // A null account is passed through to the adapter unchanged.
        val account = third as Account?
        adapter.onTransactionClick(transaction, account)
      }
      else -> {
        val holder = first as SelectableViewHolder
        val selectableValue = second as SelectableValue
        val adapter = third as SelectableAdapter
        (v as Checkable).toggle()
        when (holder.type) {
          ViewType.CHECKED_TEXT_VIEW -> {
            // Multi-select flips only this value and leaves the others as they are.
            selectableValue.isChecked = !selectableValue.isChecked
          }
          ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW -> {
            // Single selection clears every element and then checks this one, so clicking a
            // checked cell leaves it checked, and notifyDataSetChanged redraws the rows that were
            // cleared.
            adapter.elements.forEach { it.isChecked = false }
            selectableValue.isChecked = true
            adapter.notifyDataSetChanged()
          }
          else -> throw IllegalArgumentException("Unknown type ${holder.type}")
        }
        // The adapter's listener, if set, gets the holder's root view rather than v, so the
        // binding must be a CheckedTextBinding.
        adapter.onClickListener?.onClick((holder.binding as CheckedTextBinding).root)
      }
    }
  }
}
