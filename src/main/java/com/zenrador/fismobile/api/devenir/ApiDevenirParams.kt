/*
 * JSON body that ApiDevenirSSOService posts: a trust account number and whether it is encrypted.
 */
package com.zenrador.fismobile.api.devenir

data class ApiDevenirParams (
    val IsTrustAccountNumberEncrypted: Boolean,
    val TrustAccountNumber: String
)
