/*
 * Suspending shortcut that gets the participant from the view model's participant service.
 */
package drugs

suspend fun DrugViewModel.getParticipant() = participantService.getParticipant()
