/*
 * Body for a single repayment: the amount, bank account key and account name.
 */
package com.zenrador.fismobile.api

data class RepaymentRequest(val Amount: Double, val BankAccountKey: Int, val BankAccountName: String)
