package com.zenrador.fismobile.api

import java.util.Date

/**
 * Every field is nullable; callers must handle each being absent.
 */
data class AccountsInfo(
    /** Account Category*/
    val AccountType: String?,
    val AccountTypeOptions: Int?,
    /** The Account Key*/
    val FlexAccountKey: Long?,
    /** End date of current plan*/
    val PlanEndDate: Date?,
    /** Start date of current plan*/
    val PlanStartDate: Date?,
    /** The Product Partner Id*/
    val ProductPartnerId: String?
)
