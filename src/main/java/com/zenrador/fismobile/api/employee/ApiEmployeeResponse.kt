package com.zenrador.fismobile.api.employee

import com.squareup.moshi.Json
import java.util.Date

/**
 * The employee record: ApiEmployeeService reads it, and EmployeeApiServiceGateway takes it back,
 * changed by copy(), to update the profile.
 */
data class ApiEmployeeResponse(
    val firstName: String?,
    @Json(name = "MiddleInitial") val middleName: String?,
    val lastName: String?,
    val birthDate: Date?,
    val gender: Int?,
    val employerName: String?,
    val employerId: String?,
    val employeeId: String?,
    val employeeStatus: Int?,
    val employeeLoginEmail: String?,
    val email: String?,
    val mobilePhone: String?,
    val homePhone: String?,
    val jobTitle: String?,
    @Json(name = "AddressLine1") val address1: String?,
    @Json(name = "AddressLine2") val address2: String?,
    val city: String?,
    val state: String?,
    @Json(name = "Zip") val zipCode: String?,
    val country: String?,
    val shippingAddressLine1: String?,
    val shippingAddressLine2: String?,
    val shippingAddressCity: String?,
    val shippingAddressState: String?,
    val shippingAddressZip: String?,
    val shippingAddressCountry: String?,
    val reimbursementMethod: Int?,
    val reimbursementMethodList: List<ApiReimbursementMethod>?,
    val bank1BankName: String?,
    val bank1EncryptedAccountNo: String?,
    val bank1RoutingNo: String?,
    val bank1AcctType: Int?,
    val bankAcctValStatus: Int?,
    val bankAcctValStatusDesc: String?
)
