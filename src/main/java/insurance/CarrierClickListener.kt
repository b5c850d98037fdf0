/*
 * Handles a tap on an insurance provider row according to the type of its payload. A single
 * carrier is tracked, stored as the selection, and the app navigates to confirmation. A list of
 * plans is tracked, switches the view model into insurance search with empty text and the row's
 * key as the carrier selection, and then reloads the adapter. Payloads of any other type are
 * ignored.
 */
package insurance

import android.view.View
import app.analytics.AnalyticsEvents
import app.core.requireBaseActivityFromView
import com.zenrador.fismobile.api.ApiInsuranceCarrier
import com.wage_parity.fismobile.R
import viewmodel.insurance.InsuranceViewModel

class CarrierClickListener(
    private val item: Pair<String, Any>,
    private val viewModel: InsuranceProviderAdapter,
    private val holder: InsuranceProviderViewHolder
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (item.second) {
            is ApiInsuranceCarrier -> {
                it.requireBaseActivityFromView().navigationState.trackEvent(AnalyticsEvents.insurancePlanSelected)

                val carrier = item.second as ApiInsuranceCarrier
                viewModel.viewModel.selectedCarrier.set(carrier)

                // Navigate to confirm fragment:
                holder.itemView.requireBaseActivityFromView().navigateTo(R.id.confirm_insurance_provider_fragment)
            }
            is List<*> -> {
                it.requireBaseActivityFromView().navigationState.trackEvent(AnalyticsEvents.insuranceCarrierSelected)

                @Suppress("UNCHECKED_CAST")
                val plans = (item.second as List<ApiInsuranceCarrier>)
                    .map {
                        // Plans without a display name get a fallback label. Because toMap keeps
                        // the last value for each key, plans that share a name collapse into one
                        // entry.
                        Pair(it.displayName ?: holder.itemView.context.getString(R.string.insurance_provider_no_plan), it)
                    }.toMap()

                viewModel.viewModel.searchMode = InsuranceViewModel.SearchMode.SEARCH_INSURANCE
                viewModel.viewModel.searchText.set("")
                viewModel.viewModel.carrierSelection.set(item.first)
                viewModel.setProviders(plans)

                holder.itemView.requireBaseActivityFromView().hideKeyboardFromFocus()
            }
        }
    }
}
