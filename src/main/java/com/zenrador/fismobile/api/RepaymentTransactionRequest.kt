/*
 * One entry in the list that repay posts; SetlDte may be null.
 */
package com.zenrador.fismobile.api

data class RepaymentTransactionRequest(val SeqNum: Long, val SetlDte: String?)
