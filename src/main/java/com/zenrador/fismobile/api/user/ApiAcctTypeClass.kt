/*
 * Pairs a non-null Description string with a HasType flag.
 */
package com.zenrador.fismobile.api.user

data class ApiAcctTypeClass(
	val Description: String,
	val HasType: Boolean
)
