/*
 * Groups URL strings, where only execute is required and the other four may be null.
 */
package com.zenrador.fismobile.api

data class ExecutionUrls(
    val execute: String,
    val executed: String?,
    val participantDetails: String?,
    val participantContributions: String?,
    val participantInsurance: String?
)
