/*
 * Builds the condition links to send through conditionsService.updateConditions for the person
 * selected in a ConditionsViewModel. Existing dependent conditions that belong to someone else are
 * resent unchanged, while those of the selected person are left out. Every entry in conditions is
 * then added for the selected person under the user's participant id. A null viewModel.dependent
 * stands for the employee.
 */
package app.galridex

import com.zenrador.fismobile.api.ApiParticipantCondition
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.condition.DependentCondition
import com.zenrador.fismobile.model.user.UserInfo

suspend fun submitConditions(
    info: UserInfo,
    dependentConditions: List<DependentCondition>,
    conditions: List<Condition>,
    viewModel: ConditionsViewModel
): Any? {
    val dependentIdsToUpdate: List<ApiParticipantCondition> = dependentConditions.mapNotNull { dependentCondition ->
        val selectedDependent = viewModel.dependent
        // If no dependent is selected, both sides can be null, so the employee's own existing
        // links (dependentId null) are dropped and only the new list stands for them.
        if (dependentCondition.dependentId == selectedDependent?.dependentId) {
            null
        } else {
            ApiParticipantCondition(
                id = dependentCondition.id,
                participantId = dependentCondition.participantId,
                dependentId = dependentCondition.dependentId
            )
        }
    }
    val employeeIdsToUpdate = conditions.map {
        ApiParticipantCondition(
            id = it.uuid,
            participantId = info.participantId,
            dependentId = viewModel.dependent?.dependentId
        )
    }
    // The list of existing links for others comes first, followed by the new links for the
    // selected person.
    val idsToUpdate = dependentIdsToUpdate + employeeIdsToUpdate

    return viewModel.conditionsService.updateConditions(idsToUpdate)
}
