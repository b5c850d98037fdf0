package viewmodel.zenvilio

/**
 * Deletes the given prescription through the participant service
 * @param prescriptionId The backend id of the prescription to delete
 */
internal suspend fun CabinetViewModel.deletePrescriptionCoroutine(prescriptionId: String) {
    // Returns nothing, so participant state is not refreshed here.
    participantService.deletePrescription(prescriptionId)
}
