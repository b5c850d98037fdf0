package com.zenrador.fismobile.model.transaction

/**
 * Compile-time constants, inlined at each use site.
 */
const val SENDER_BILLPAY = "BILLPAY"

const val SENDER_CLAIMS = "CLAIMS"
