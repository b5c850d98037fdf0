/*
 * Holds the pharmacy search form and runs its searches. The ZIP field is filled from the location
 * helper's postal code and must pass not-blank and ZIP rules before findPharmacies loads a
 * ProviderListItemForDistanceResult into pharmacyResults.
 */
package app.pharmacy

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.quanotix.QuanoTixItem
import app.mivimex.QuanoTixViewModel.ProviderListItemForDistanceResult
import app.service.LocationHelper
import com.zenrador.fismobile.api.PharmacyService
import com.wage_parity.fismobile.R

class PharmacyViewModel(
    application: Application,
    val pharmacyService: PharmacyService,
    locationProvider: LocationHelper
) : AndroidViewModel(application) {
    val pharmacyResults = app.core.NullableLiveEvent<ProviderListItemForDistanceResult>()
    @JvmField val suggestions = app.core.NullableLiveEvent<List<String>>()

    @JvmField val searchText = ObservableField<String>()
    @JvmField val locationInput = app.core.FormBindings<String>(
        arrayListOf(app.core.Validators.createNotBlankRule(), app.core.Validators.createZipRule()),
        null
    )
    val searchRadius = ObservableField("10")

    init {
        // A null postal code is stored as an empty string.
        locationProvider.fetchPostalCode { code -> locationInput.valueObservable.set(code ?: "") }
    }

    fun findPharmacies() {
        if (!locationInput.isValid()) {
            // Marks the input submitted and starts no search.
            locationInput.markSubmitted()
            return
        }

        pharmacyResults.load(viewModelScope) {
            val app = getApplication<Application>()
            val zipCode = locationInput.getValue() ?: ""
            val name = searchText.get() ?: ""
            val radius = searchRadius.get()?.toInt() ?: 10
            val radiiArray = app.resources.getStringArray(R.array.care_distance_list)
            // Keeps the numeric distances above the chosen radius, so radius 10 with the list 5,
            // 10, 25, 50 gives 25, 50.
            val radii = radiiArray.mapNotNull { it.toIntOrNull() }.filter { it > radius }
            // Widen the search radius step by step until some pharmacies are found
            val searchStack = (listOf(radius) + radii).distinct()
            var pharmacies: List<QuanoTixItem> = emptyList()
            var finalRadius = radius
            for (r in searchStack) {
                val res = pharmacyService.searchPharmacies(zipCode, r, "%$name")
                // Empty or null results move on to the next radius; if all are empty, pharmacies
                // stays empty and finalRadius keeps the requested radius.
                if (!res.isNullOrEmpty()) {
                    finalRadius = r
                    pharmacies = res.map { QuanoTixItem.FACTORY.fromPharmacy(app, it) }
                    break
                }
            }
            // The requested and final radii differ only when the search had to widen.
            ProviderListItemForDistanceResult(pharmacies, radius, finalRadius, zipCode)
        }
    }
}
