package profile

/** Deletes the participant's HSA contribution bank account with the given key. */
suspend fun ParticipantHsaViewModel.deleteExternalAccount(extBankAcctKey: Int) {
    val user = getServices().userInfo
    participantHsaServiceGateway.deleteExternalBankAccount(user.pan, user.tpaId, user.employerId, user.employeeId, extBankAcctKey)
}
