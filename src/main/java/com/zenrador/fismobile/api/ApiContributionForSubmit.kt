package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.account.ApiExternalBankAccountInfo
import java.util.Date

/**
 * A new HSA contribution; the dates are yyyyMMdd text and pendingContrAction names the bank
 * account the money comes from, when one is chosen.
 */
data class ApiContributionForSubmit(
    val depositAmtEmpe: Double,
    val depositAmtTotal: Double,
    val displayAsOfDte: String,
    val postDte: String,
    val confirmDte: Date?,
    val pendingContrAction: ApiExternalBankAccountInfo?,
    val pendingContrInitBankAccountKey: Long,
    val flexAcctKey: Long,
    val pendingContrInitSourceCde: Int,
    val pendingContrProcessYear: Long,
    val tpaId: String?
)
