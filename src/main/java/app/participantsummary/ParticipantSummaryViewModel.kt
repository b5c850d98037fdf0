package app.participantsummary

import app.quanotix.BaseViewModel
import com.zenrador.fismobile.api.ParticipantService

/**
 * The participant summary (flags, opportunity score and count) behind the home screen, read
 * through ParticipantService.
 */
class ParticipantSummaryViewModel(val participantService: ParticipantService) : BaseViewModel()
