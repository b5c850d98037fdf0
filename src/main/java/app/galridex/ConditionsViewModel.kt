package app.galridex

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.core.ConsumableLiveData
import app.quanotix.BaseViewModel
import com.zenrador.fismobile.api.ConditionsService
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.profile.Dependent

/**
 * The funding calculator's conditions editor for one person: the dependent passed in the
 * arguments, or the employee (fallbackName) when there is none. The submit button is enabled from
 * the start when the person already has conditions.
 */
class ConditionsViewModel(
    val conditionsService: ConditionsService,
    @JvmField val dependent: Dependent?,
    @JvmField val fallbackName: String?,
    hasConditions: Boolean
) : BaseViewModel() {

    @JvmField
    val enabled = ObservableBoolean(hasConditions)

    /** While true, a condition's checkbox can't be changed. */
    @JvmField
    val disabled = ObservableBoolean(false)

    /**
     * The conditions checked in the list.
     */
    @JvmField
    val selectedConditions = ObservableField<Set<Condition>>()

    /**
     * Posted when the submit button is tapped; the fragment then submits the selection.
     */
    val dependentData = ConsumableLiveData<Any>()

    /**
     * The result of submitting the conditions (submitConditions).
     */
    val loadRequest = createStateFlow<Any?>()
}
