package app.dependent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.model.profile.DependentDetails
import app.core.ConsumableLiveData
import app.quanotix.BaseViewModel
import app.service.AccessRightChecker
import app.service.CardsService
import app.service.DependentService
import util.Event

/**
 * A dependent's details screen: loads the details, and asks for (issueEnabled) and issues a card
 * for the dependent.
 */
class DependentViewModel(
    val dependentService: DependentService,
    val cardsService: CardsService,
    val accessRightChecker: AccessRightChecker
) : BaseViewModel() {

    val details = createStateFlow<DependentDetails?>()

    val issueCardResult = createStateFlow<Unit>()

    /**
     * The id of the dependent a card is asked for (the issue-card button, which the binding wires
     * to navigation.editDependent); the screen confirms before issuing it.
     */
    val issueEnabled = ConsumableLiveData<String>()

    val navigation = Navigation(issueEnabled)

    class Navigation(issueRequests: MutableLiveData<String>) {
        val editDependent = NavigationEvent(issueRequests)
    }

    class NavigationEvent<T>(private val target: MutableLiveData<T>) {
        /** Hands the event's content on once. */
        fun emit(event: Event<T>) {
            event.getContentIfNotHandled()?.let { target.value = it }
        }
    }

    fun lookupDependentDetails(dependentId: String) {
        details.loadInScopeWithUser(viewModelScope) { user, _ ->
            dependentService.dependentDetails(user, accessRightChecker, user.tpaId, user.employerId, user.employeeId, dependentId)
        }
    }

    fun issueCard(dependentId: String) {
        issueCardResult.loadInScopeWithUser(viewModelScope) { user, _ ->
            cardsService.requestNewCard(user.pan, user.tpaId, user.employerId, user.employeeId, dependentId)
        }
    }
}
