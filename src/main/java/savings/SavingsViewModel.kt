package savings

import androidx.lifecycle.viewModelScope
import app.quanotix.BaseViewModel
import com.zenrador.fismobile.api.ApiPharmacy
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.model.opportunity.PrescriptionSaving
import com.zenrador.fismobile.model.opportunity.PrescriptionSavingOption

/**
 * The prescription savings screen: the participant's pharmacy and price (left) against the
 * pharmacy and new price the opportunity offers (right). With a generic option, the new price is
 * the generic drug's. The fields are bound by fragment_prescription_savings once savingsRequest
 * has delivered (it delivers this view model).
 */
class SavingsViewModel(val participantService: ParticipantService) : BaseViewModel() {

    val savingsRequest = createStateFlow<SavingsViewModel>()

    @JvmField
    var savingOption: PrescriptionSavingOption = PrescriptionSavingOption.UNKNOWN

    /** The participant's own pharmacy (from the participant record). */
    @JvmField
    var leftPharmacy: PrescriptionPharmacy? = null

    /** The pharmacy where the opportunity's price applies. */
    @JvmField
    var rightPharmacy: PrescriptionPharmacy? = null

    /** The prescribed drug at the price the participant pays now. */
    @JvmField
    var brandDrug: PrescriptionDrug? = null

    /** The generic drug at the opportunity's price, when the saving offers a generic. */
    @JvmField
    var genericPrice: PrescriptionDrug? = null

    /** The yearly cost at the opportunity's price. */
    @JvmField
    var genericPriceAge: Double = 0.0

    /** The pharmacies to call, the one with the saving first. */
    var pharmacies: List<PrescriptionPharmacy> = emptyList()

    val drug: PrescriptionDrug?
        get() = brandDrug

    /** What a year of supplies costs less at the opportunity's price. */
    val annualSavings: Double
        get() = (brandDrug?.costPerYear ?: 0.0) - genericPriceAge

    private var newPrice: Double = 0.0

    fun priceLabel(): Double = annualSavings

    fun drugPriceLabel(): Double = newPrice

    /** The opportunity's price per day of supply. */
    fun drugUnitPrice(): Double {
        val days = brandDrug?.quantity ?: 0
        return if (days > 0) newPrice / days else 0.0
    }

    fun drugCostLabel(): String? = brandDrug?.let { listOfNotNull(it.title, it.strength).joinToString(" ") }

    /**
     * Loads the participant again (their pharmacy may have changed) and sets the comparison for
     * the opportunity's saving. Without a saving nothing is loaded.
     */
    fun reloadPharmacySavings(opportunity: PrescriptionSaving?) {
        val saving = opportunity ?: return
        savingsRequest.load(viewModelScope) {
            val participant = participantService.getParticipant()
            savingOption = saving.saving
            brandDrug = saving.prescription
            newPrice = saving.newPrice ?: saving.prescription.price
            genericPrice = if (saving.saving.isGenericVisible) saving.prescription.copy(price = newPrice) else null
            genericPriceAge = saving.prescription.copy(price = newPrice).costPerYear
            rightPharmacy = saving.pharmacy
            leftPharmacy = participant.pharmacy?.toPrescriptionPharmacy()
            pharmacies = listOfNotNull(rightPharmacy, leftPharmacy)
            this
        }
    }

    private fun ApiPharmacy.toPrescriptionPharmacy() = PrescriptionPharmacy(
        name = name ?: "",
        phone = phone ?: "",
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zipCode = zipCode,
        latitude = latitude,
        longitude = longitude
    )
}
