/*
 * Backs a find-care flow where a care type is picked, a zip code and distance are entered, and
 * matching providers or urgent care locations are loaded into observable state. handleSelection
 * must run before zipCode is set, because each zip change loads procedures or specialities into
 * responseMap based on the current careType. distanceInput copies string values into distance,
 * which the urgent care search and isDistanceDifferent read. findLocations validates
 * distanceOptions, then either hands off to findProviders or runs its own urgent care search that
 * widens the radius, and publishes the result to the matching state flow.
 */
package app.mivimex

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zenrador.fismobile.api.ApiLocation
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.QuanoTixService
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType
import com.zenrador.fismobile.model.quanotix.buildLocation
import com.wage_parity.fismobile.R

import app.core.FormBindings
import app.core.NullableLiveEvent
import app.core.Validators
import app.quanotix.QuanoTixItem
import app.quanotix.ServiceViewModel
import app.service.LocationHelper

import androidx.lifecycle.viewModelScope

class QuanoTixViewModel(
    application: Application,
    val quanoTixService: QuanoTixService,
    val participantService: ParticipantService,
    val locationProvider: LocationHelper
): ServiceViewModel(application) {
    @JvmField val searchText = ObservableField("")
    /**
     * For specialist and procedure searches, the first element must be non-blank or findLocations
     * returns without searching.
     */
    @JvmField var locationPair = ObservableField<Pair<String,String>>()
    /**
     * Filled only by the urgent care branch of findLocations; the other care types publish to
     * specialistResults.
     */
    val urgentCareResults = createStateFlow<ProviderListItemForDistanceResult>()

    /**
     * Receives the result of getProcedures or getSpecialities each time zipCode is set to a
     * non-null value.
     */
    val responseMap = NullableLiveEvent<Map<String, String>>()
    val specialistResults = createStateFlow<Pair<ProviderListItemForDistanceResult, CostEstimate?>>()
    val participantResult = createStateFlow<ApiParticipant>()

    @JvmField val careType = ObservableField<CareType>()
    // Display name of the participant's insurance, from the participant's insurance details.
    val insuranceName = ObservableField<String>()
    /**
     * Checks the entered text with a not-blank rule and a zip rule; the urgent care search also
     * reads this input text as its zip code.
     */
    @JvmField val distanceOptions = FormBindings(listOf(
        Validators.createNotBlankRule(),
        Validators.createZipRule()
    ), null)

    /**
     * Defaults to "10". isDistanceDifferent treats "-1" as having no specific distance selected.
     */
    val distance = ObservableField("10")
    // Mirrors every string value entered here into [distance].
    @JvmField var distanceInput = ObservableField("10").also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Values that are not Strings are ignored, so distance keeps its last value.
                if (sender !is ObservableField<*>) {
                    return
                }
                val temp = (sender as ObservableField<Any>).get()
                if (temp is String) {
                    distance.set(temp)
                }
            }
        })
    }

    @JvmField val isLoading: ObservableBoolean = ObservableBoolean(false)
    /**
     * Every set stores the value first. A null value loads nothing, and care types other than
     * PROCEDURE and SPECIALIST load nothing either.
     */
    @JvmField val zipCode = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            if (value == null) {
                return
            }

            when (careType.get()) {
                CareType.PROCEDURE -> responseMap.load(viewModelScope) { getProcedures(value) }
                CareType.SPECIALIST -> responseMap.load(viewModelScope) { getSpecialities(value) }
                else -> {}
            }
        }
    }
    @JvmField val costEstimate = ObservableField<CostEstimate>()

    fun findLocations() {
        distanceOptions.validate()
        val type = careType.get()
        // Specialist and procedure searches need a selected entry.
        val hasSelection = when (type) {
            // A null locationPair or a blank first element, such as ("", "x"), makes hasSelection
            // false.
            CareType.SPECIALIST, CareType.PROCEDURE -> !locationPair.get()?.first.isNullOrBlank()
            else -> true
        }
        // Failed checks return silently, leaving distanceOptions to show its own error state.
        if (!distanceOptions.isValid() || type == null || !hasSelection) {
            return
        }

        // PRIMARY_CARE_PROVIDER also goes through findProviders, but it skips the selection check
        // above.
        when (careType.get()) {
            CareType.SPECIALIST, CareType.PROCEDURE, CareType.PRIMARY_CARE_PROVIDER ->
                specialistResults.loadInScopeWithUser(viewModelScope) { userInfo, _ -> findProviders(userInfo) }
            CareType.URGENT_CARE_FACILITY -> urgentCareResults.loadInScopeWithUser(viewModelScope) { _, _ ->

                val participant = ApiParticipant(canSeeRemoteProviders = true)
                participantService.updateParticipant(participant)

                // Falls back to 10 when distance is null. A non-numeric string makes toInt throw.
                var distance = this@QuanoTixViewModel.distance.get()?.toInt() ?: 10
                var zipCode = distanceOptions.getInputText() ?: ""
                val resources = getApplication<Application>().resources
                // Search the requested distance first, then the largest configured one.
                var distances = resources.getStringArray(R.array.care_distance_list)
                    .mapNotNull { it.toIntOrNull() }
                    .let {
                        // The last numeric entry of the configured list, or 100 if it has none.
                        // With distance 10 and a last entry of 50 the searches are [10, 50]. With
                        // 50 and 50 there is one search. With 75 and 50 the order is [50, 75],
                        // because the list is sorted.
                        val last = it.lastOrNull() ?: 100
                        listOf(distance, last).distinct().sorted()
                    }

                var itemList: List<ApiLocation> = emptyList()
                var finalDistance = distance

                // The first radius that returns data wins. If none does, itemList stays empty and
                // finalDistance stays at the requested distance.
                for (it in distances) {
                    val response = quanoTixService.searchLocations(
                        "Urgent Care",
                        zipCode,
                        it
                    )
                    if (!response?.data.isNullOrEmpty()) {
                        itemList = response!!.data;
                        finalDistance = it
                        break;
                    }
                }

                ProviderListItemForDistanceResult(
                    itemList.map {
                        QuanoTixItem().apply {
                            name.set(it.name)
                            this.type.set(it.locationTypes?.firstOrNull() ?: "")
                            val phoneNumberTemp = it.phoneNumbers?.firstOrNull()?.phone ?: ""
                            val phoneNumber =
                                if (phoneNumberTemp.isNotBlank()) {
                                    // Ten-digit numbers get grouped, so "5551234567" becomes
                                    // "(555) 123-4567". Other lengths pass through unchanged.
                                    if(phoneNumberTemp.length == 10) {
                                        val p1 = phoneNumberTemp.substring(0, 3)
                                        val p2 = phoneNumberTemp.substring(3, 6)
                                        val p3 = phoneNumberTemp.substring(6)
                                        "($p1) $p2-$p3"
                                    }
                                    else phoneNumberTemp
                                }
                                else ""
                            phone.set(phoneNumber)
                            address.set(it.address)
                            rating.set((it.rating ?: 0.0).toDouble())
                            this.distance.set(it.distance ?: 0.0)
                            // The subtitle slot holds the location's maps link rather than
                            // descriptive text.
                            subtitle.set(it.googleMapsLink)
                            latitude.set(it.latitude ?: 0.0)
                            longitude.set(it.longitude ?: 0.0)
                            locations = listOf(buildLocation(it))
                            location.set(buildLocation(it))
                            itemType.set(QuanoTixItem.ItemType.LOCATION)
                            source = it
                        }
                    },
                    distance,
                    finalDistance,
                    zipCode,
                )
            }
            else -> {}
        }
    }

    // Records the care type picked on the first find care card; the next screens read it from here.
    fun handleSelection(type: CareType) {
        careType.set(type)
    }

    fun loadParticipant() {
        participantResult.load(viewModelScope) { getParticipant() }
    }

    // True when a specific distance is selected that differs from [value].
    fun isDistanceDifferent(value: String?): Boolean {
        // A null distance returns false, and so does "-1".
        val current = distance.get() ?: return false
        return current != "-1" && current != value
    }

    /**
     * Holds the minimum, median and maximum cost. specialistResults pairs it with each provider
     * result and may leave it null.
     */
    data class CostEstimate(
        val minValue: Double,
        val medianValue: Double,
        val maxValue: Double
    )

    /**
     * requiredDistance and requiredZip are the values that were asked for; actualDistance is the
     * radius that produced data.
     */
    data class ProviderListItemForDistanceResult(
        val data: List<QuanoTixItem>,
        val requiredDistance: Int,
        val actualDistance: Int,
        val requiredZip: String
    )
}
