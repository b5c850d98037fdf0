/*
 * Nullable contact details and the ids they belong to, returned by
 * ApiEmployeeService.employeeContact.
 */
package com.zenrador.fismobile.api.employee

data class ApiEmployeeContactResponse (
    val ContactNotes    :String?,
    val ContactPhone    :String?,
    val ContactURL      :String?,
    val EmployerId      :String?,
    val TpaId           :String?
)
