package drugs

/**
 * Delegates straight to participantService and returns its result unchanged.
 */
suspend fun DrugsViewModel.getParticipant() = participantService.getParticipant()
