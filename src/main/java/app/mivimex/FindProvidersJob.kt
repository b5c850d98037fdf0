/*
 * Searches for providers that fit the current care type and turns them into list items, and adds a
 * cost range when the care type is procedures. It first updates the participant to read insurance
 * data, then reads the zip, radius and selected location from view model state. The care type
 * decides which search id is sent. The radius widens until results appear, and then each provider
 * is mapped according to the care type. It returns the list result together with an optional cost
 * estimate.
 */
package app.mivimex

import app.quanotix.QuanoTixItem
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiProvider
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType.PRIMARY_CARE_PROVIDER
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType.PROCEDURE
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType.SPECIALIST
import com.zenrador.fismobile.model.user.UserInfo
import com.wage_parity.fismobile.R
import kotlin.math.roundToInt

suspend fun QuanoTixViewModel.findProviders(
    userInfo: UserInfo
): Pair<QuanoTixViewModel.ProviderListItemForDistanceResult, QuanoTixViewModel.CostEstimate?> {

    val participant =
        participantService.updateParticipant(
            ApiParticipant(
                null, null, null, null, null, null, null, null, null, null, null,
                true
            )
        )
    val insuranceInfo = participant.insuranceInformation

    val zip = distanceOptions.getInputText() ?: ""
    // The local distance shadows the view model property, and the radius defaults to 10 when it is
    // unset.
    val distance = distance.get()?.toInt() ?: 10
    val location = locationPair.get()?.first ?: ""

    // The first or second value becomes the speciality id and the third becomes the procedure id;
    // an unset care type searches with no ids at all.
    val (specUuid, pcpUuid, procUuid) = when (careType.get()) {
        PRIMARY_CARE_PROVIDER -> {
            Triple("PCP", null, null)
        }
        SPECIALIST -> {
            Triple(null, location, null)
        }
        PROCEDURE -> {
            Triple(null, null, location)
        }
        else -> Triple(null, null, null)
    }

    // Try the selected distance first, then every larger configured distance until providers are found
    val distanceOptions = getApplication<android.app.Application>().resources.getStringArray(R.array.care_distance_list).toList()
    // Example: a selected radius of 10 with configured values 5, 10, 25 and 50 gives 10, 25, 50,
    // and non-numeric entries are skipped.
    val distances = listOf(distance) + distanceOptions.mapNotNull { it.toIntOrNull() }.filter { it > distance }.distinct()

    var providers: List<ApiProvider> = listOf()
    var distanceFound = distance

    // If no radius returns providers, the list stays empty and distanceFound keeps the selected
    // radius.
    for (d in distances) {
        providers = quanoTixService.searchProviders(zip, d, specialityId = specUuid ?: pcpUuid, procedureId = procUuid).data ?: listOf()
        if (providers.isNotEmpty()) {
            distanceFound = d
            break
        }

    }

    val providerListItems = when (careType.get()) {
        PRIMARY_CARE_PROVIDER -> {
            providers.map { QuanoTixItem.FACTORY.fromProvider(it, null, insuranceInfo) }
        }
        SPECIALIST -> {
            providers.map { QuanoTixItem.FACTORY.fromProvider(it, locationPair.get()?.second, insuranceInfo) }
        }
        PROCEDURE -> {
            // Providers with no procedure matching procUuid are dropped, and the item fields are
            // reused to show procedure cost and quality.
            providers.mapNotNull { provider ->
                val procedure = provider.procedures?.find { it.uuid == procUuid } ?: return@mapNotNull null
                QuanoTixItem.FACTORY.fromProvider(provider, null, insuranceInfo).apply {
                    // Half the cost index, rounded: a cost index of 6.0 gives 3, which is shown as
                    // three symbols.
                    val procCost = ((procedure.cost?.costIndex ?: 0.0) / 2).roundToInt()
                    // Price level shown as one currency symbol per step
                    notes.set((0 until procCost).joinToString("") { "\$" })
                    this.distance.set(procedure.cost?.costIndex ?: 0.0)
                    hasRatings.set(procedure.quality?.experienceIndex ?: 0.0 > 0.0)
                    rating.set((procedure.quality?.experienceIndex ?: 0.0) / 2)
                    selected.set(procedure.uuid != null)
                    itemType.set(QuanoTixItem.ItemType.PROCEDURE)
                }
            }
        }
        else -> listOf()

    }


    val result = QuanoTixViewModel.ProviderListItemForDistanceResult(providerListItems, distance, distanceFound, zip)


    // Only procedures get a cost estimate, after another participant update; a missing minimum,
    // median or maximum becomes 0.0.
    val result2: QuanoTixViewModel.CostEstimate? = if (careType.get() == PROCEDURE) {
        participantService.updateParticipant(
            ApiParticipant(
                null, null, null, null, null, null, null, null, null, null, null,
                true
            )
        )
        val costEstimate = quanoTixService.searchCostEstimate(locationPair.get()?.first ?: "", zip)
        QuanoTixViewModel.CostEstimate(costEstimate.minimum ?: 0.0, costEstimate.median ?: 0.0, costEstimate.maximum ?: 0.0)
    } else {
        null
    }

    return result to result2
}
