/*
 * Carries two integer codes nested in the user info response; either may be null.
 */
package com.zenrador.fismobile.api.user

data class ApiParticipantPortalAccessInfo(
    val AccessMethod: Int?,
    val ContentType: Int?
)
