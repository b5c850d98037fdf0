/*
 * Lists phone number states with numeric codes 0 to 2.
 */
package com.zenrador.fismobile.model.notification

enum class PhoneNumberStatus(val value: Int) {
    Unregistered(0),
    Registered(1),
    Pending(2)
}
