package com.zenrador.fismobile.api.transaction

import com.zenrador.fismobile.api.ApiReceiptInfo
import java.util.Date

/**
 * Details of one transaction (check or trace number, merchant, receipts, reimbursement).
 */
data class ApiTransactionAdditionalInfo(
        val checkTraceNum: String?,
        val isPayProvider: Boolean?,
        val merchantName: String?,
        val receiptsInfo: List<ApiReceiptInfo>?,
        val reimbDate: Date?,
        val reimbMethod: Int?,
        val scc: String?
)
