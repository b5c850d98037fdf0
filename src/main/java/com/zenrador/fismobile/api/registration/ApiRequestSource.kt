/*
 * Pairs each request-source constant with a fixed integer value from 1 to 3.
 */
package com.zenrador.fismobile.api.registration

enum class ApiRequestSource(val value: Int) {
    WCA(1),
    WCP(2),
    WCM(3)
}
