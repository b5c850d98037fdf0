package drugs

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.core.FormBindings
import app.core.Validators
import app.service.LocationHelper
import com.zenrador.fismobile.api.ApiDrug
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiPrescription
import com.zenrador.fismobile.api.DrugsService
import com.zenrador.fismobile.api.ParticipantService
import drugs.getParticipant as loadParticipant

/**
 * Drug price search, shared by the screens of the drug search graph: the drug name search, the
 * chosen drug and the pharmacies' prices for it.
 */
class DrugViewModel(
    val drugsService: DrugsService,
    val participantService: ParticipantService,
    val locationHelper: LocationHelper
) : app.quanotix.BaseViewModel() {

    val participant = ObservableField<ApiParticipant>()
    val participantRequest = createStateFlow<ApiParticipant>()

    @JvmField val selectedDrug = ObservableField<ApiDrug>()
    val selectedPrescription = ObservableField<ApiPrescription>()

    /**
     * The search text and the drugs of the group picked from its results.
     */
    var selectedDrugList: Pair<String, List<ApiDrug>> = "" to emptyList()

    @JvmField val drugTypeTitle = ObservableField<String>()
    @JvmField val drugTypePrompt = ObservableField<String>()

    var drugSelectedListener: View.OnClickListener? = null
    var searchDrugDetailsAction: () -> Unit = {}

    @JvmField val ndcField: FormBindings<String> = Validators.createNotBlankRules()

    val priceRequest = createStateFlow<Collection<PharmacyClaimResult>?>()
    val results = ObservableField<Collection<PharmacyClaimResult>>()

    /**
     * Drug names found for a search text, paired with that text so stale answers can be told apart.
     */
    val searchResult = createStateFlow<Pair<String, List<ApiDrug>>>()

    // Every non-null search text starts a name search.
    @JvmField val searchText = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            if (value == null) {
                return
            }
            searchResult.load(viewModelScope) { searchDrugsByName(value.trim()) }
        }
    }

    fun getParticipant() {
        participantRequest.load(viewModelScope) { loadParticipant() }
    }

    /**
     * Prices the selected drug at the participant's pharmacies.
     */
    fun searchPrices() {
        priceRequest.load(viewModelScope) { searchDrugPricing(this) }
    }
}
