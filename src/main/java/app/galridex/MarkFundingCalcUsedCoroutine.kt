package app.galridex

import com.zenrador.fismobile.api.ApiParticipant

suspend fun markFundingCalcUsed(viewModel: GalriDexViewModel) {
    // Only the showGalriDex flag is set on the participant that is sent.
    val participant = ApiParticipant(
        showGalriDex = true
    )
    viewModel.participantService.updateParticipant(participant)
}
