package viewmodel.zenvilio

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenrador.fismobile.api.ApiDrug
import com.zenrador.fismobile.api.ApiPrescription

/**
 * Whether the add-prescription screen adds a new prescription or modifies the one it was filled
 * from.
 */
enum class FormMode { ADD, MODIFY }

/**
 * The add-prescription form of the medicine cabinet: filled blank for a new entry
 * (ZenviLioAddListener) or from an existing prescription (its details screen), saved by the
 * confirm click according to [mode].
 */
class PrescriptionFormState {
    @JvmField var mode: FormMode = FormMode.ADD
    /** The id of the prescription being modified; null for a new one. */
    @JvmField var id: String? = null
    @JvmField val name = ObservableField<String>("")
    @JvmField val drug = ObservableField<ApiDrug>()
    @JvmField val days = ObservableField<String>()
    @JvmField val priceField = ObservableField<Double>()
    @JvmField val isGeneric = ObservableBoolean(false)
    @JvmField val enabled = ObservableBoolean(false)

    /** The prescription the form describes; null while no drug or no whole number of days is given. */
    fun toPrescription(): ApiPrescription? {
        val selectedDrug = drug.get() ?: return null
        val dayCount = days.get()?.trim()?.toIntOrNull() ?: return null
        return ApiPrescription(priceField.get(), dayCount, selectedDrug, null, id)
    }
}
