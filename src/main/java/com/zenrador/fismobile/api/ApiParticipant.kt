package com.zenrador.fismobile.api

/**
 * The participant on the mobile backend. Updates send only the fields to change, the rest null;
 * enableLocationTracking, canSeeRemoteProviders, showGalriDex and onboardingCompleted are the
 * flags the app sets; isTutorialCompleted is read at sign-in.
 */
data class ApiParticipant(
    val participantId: String? = null,
    val smartAccountId: String? = null,
    val rxCardId: String? = null,
    val tpaAaid: String? = null,
    val tpaUtmSource: String? = null,
    val zipCode: String? = null,
    var radius: Int? = null,
    val insuranceInformation: ApiParticipantInsurance? = null,
    val pharmacy: ApiPharmacy? = null,
    val prescriptions: List<ApiPrescription>? = null,
    val enableLocationTracking: Boolean? = null,
    val canSeeRemoteProviders: Boolean? = null,
    val showGalriDex: Boolean? = null,
    val onboardingCompleted: Boolean? = null,
    val isTutorialCompleted: Boolean? = null,
    /** Whether the employer offers the FSA store (the spend-FSA-balance opportunity opens it). */
    val isFSAStore: Boolean? = null
)
