package viewmodel.zenvilio

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiPharmacy
import com.zenrador.fismobile.api.ApiPrescription
import com.zenrador.fismobile.api.ParticipantService

/**
 * Medicine cabinet state, shared by the screens of the medicine cabinet graph: the participant
 * with its prescriptions, radius and pharmacy, and one request per server call.
 */
class CabinetViewModel(val participantService: ParticipantService) : app.quanotix.BaseViewModel() {

    @JvmField val participant = ObservableField<ApiParticipant>()

    /**
     * The participant's search radius as text; null while no participant or radius is known.
     */
    @JvmField val radius = object : ObservableField<String>(participant as Observable) {
        override fun get(): String? = participant.get()?.radius?.toString()
    }

    /**
     * Set when the cabinet may be emptied before moving on (onboarding).
     */
    @JvmField val canReset = ObservableBoolean(false)

    /** Whether the cabinet screen's skip button can be tapped. */
    @JvmField val buttonEnabled = ObservableBoolean(true)

    var pharmacy: ApiPharmacy? = null
    @JvmField var prescription: ApiPrescription? = null

    /** The add-prescription form (add a new one or modify the selected one). */
    @JvmField val prescriptionForm = PrescriptionFormState()

    val participantRequest = createStateFlow<ApiParticipant>()
    val refreshRequest = createStateFlow<ApiParticipant>()
    val addedParticipant = createStateFlow<ApiParticipant>()
    val pharmacyUpdate = createStateFlow<ApiParticipant>()
    val deleteRequest = createStateFlow<Unit>()
    val resetRequest = createStateFlow<Unit>()

    suspend fun loadParticipant(): ApiParticipant = loadParticipantCoroutine()

    suspend fun reset() = resetParticipantCoroutine()

    /**
     * Deletes the prescription with [id], by default the selected one. Without an id nothing is
     * sent.
     */
    fun deletePrescription(id: String? = prescription?.id) {
        val prescriptionId = id ?: return
        deleteRequest.load(viewModelScope) { deletePrescriptionCoroutine(prescriptionId) }
    }
}
