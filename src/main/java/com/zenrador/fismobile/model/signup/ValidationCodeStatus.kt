/*
 * Two validation code states, STATUS_0 and OTHER, with ordinals 0 and 1.
 */
package com.zenrador.fismobile.model.signup

enum class ValidationCodeStatus {
    STATUS_0,
    OTHER,
}
