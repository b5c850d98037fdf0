/*
 * Handles taps on the horizontal action menu of an account activity details screen. The tapped
 * item's tag is cast to an AccountActivityAction, and each branch first logs an analytics event
 * through the host activity's navigation state. It then either shows the receipt dialog built by
 * the fragment's view model, or navigates to the mark-as-paid screen or the claims portal, passing
 * along the activity from the fragment's args where needed.
 */
package accountactivity2

import app.account.lookup.AccountActivityFragmentArgs
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import app.analytics.AnalyticsEvents
import app.core.navigate
import app.core.navigateWithSpecs
import app.core.requireBaseActivity
import app.view.menu.HorizontalMenuItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItems
import com.wage_parity.fismobile.R

class ActionClickHandler(private val fragment: AccountActivityDetailsFragment) :
    (HorizontalMenuItem) -> Unit {
    override fun invoke(menuItem: HorizontalMenuItem) {
        // A null tag, or one that is not an AccountActivityAction, makes this cast throw before
        // any branch runs.
        when (menuItem.tag as AccountActivityAction) {
            AccountActivityAction.ADD_RECEIPT -> {
                fragment.requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.addReceiptOpened)
                fragment.viewModel
                    .createFragment(fragment.receiptCameraLauncher, fragment.receiptPickerLauncher)
                    .show(fragment.childFragmentManager, "ReceiptDialog")
            }
            AccountActivityAction.MARK_AS_PAID -> {
                fragment.requireBaseActivity().navigationState
                    .trackEvent(AnalyticsEvents.markAsPaidOpened)
                fragment.navigateWithSpecs(
                    R.id.mark_as_paid_fragment,
                    MarkAsPaidFragmentArgs(AccountActivityItems().apply {
                        // The mark-as-paid screen gets a one-element collection holding only this
                        // screen's activity.
                        add(fragment.args.accountActivityItem)
                    }).toBundle(),
                    NavigateToActivityLambda.INSTANCE
                )
            }
            AccountActivityAction.PAY_CLAIM, AccountActivityAction.ADD_EXPENSE -> {
                fragment.requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.expensePortalOpened)

                // Pass the activity along only when it can be reimbursed and claims are allowed
                if (fragment.args.accountActivityItem.canBeReimbursedWithClaim && (fragment.permissions.canPayBills || fragment.permissions.canSubmitClaims)) {
                    fragment.navigate(
                        R.id.claims_portal,
                        AccountActivityFragmentArgs(fragment.args.accountActivityItem).toBundle()
                    )
                } else {
                    // The claims portal opens without any activity argument.
                    fragment.navigate(R.id.claims_portal)
                }
            }
            else -> {
                // Any other action ends here, and error throws IllegalStateException naming the
                // tag.
                error("Unexpected action type: ${menuItem.tag}")
            }
        }
    }
}
