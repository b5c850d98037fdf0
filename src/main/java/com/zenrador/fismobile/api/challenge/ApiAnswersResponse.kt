/*
 * Holds the phrase and site image returned by the answers call.
 */
package com.zenrador.fismobile.api.challenge

data class ApiAnswersResponse(
        val Phrase: String?,
        val SiteImage: String?
)
