package com.zenrador.fismobile.api

import java.util.Date

/**
 * A receipt attached to a transaction or claim, as the backend lists it.
 */
data class ApiReceiptInfo(
        val docDisplayName: String?,

        val docId: String?,

        val fileKey: Long?,

        val originalFileName: String?,

        val tpaId: String?,

        val uploadDate: Date?
)
