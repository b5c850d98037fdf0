package util

import com.zenrador.fismobile.api.employee.ApiEmployeeResponse
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.model.profile.CardholderStatusEnum
import com.zenrador.fismobile.model.profile.GenderEnum
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.reimbursementMethodFromInt

/**
 * The profile of the employee record; the ids the record was requested with fill in ids it lacks.
 */
fun ApiEmployeeResponse.toProfileUser(companyId: String?, employeeId: String?): ProfileUser = ProfileUser(
    firstName = firstName.orEmpty(),
    middleInitial = middleName.orEmpty(),
    lastName = lastName.orEmpty(),
    birthDate = birthDate,
    gender = GenderEnum.fromInt(gender),
    email = employeeLoginEmail ?: email.orEmpty(),
    reimbursementMethod = reimbursementMethodFromInt(reimbursementMethod),
    employerName = employerName.orEmpty(),
    employerId = this.employerId ?: companyId.orEmpty(),
    employeeId = this.employeeId ?: employeeId.orEmpty(),
    employeeStatus = CardholderStatusEnum.fromInt(employeeStatus),
    phone = homePhone.orEmpty(),
    country = country.orEmpty(),
    state = state.orEmpty(),
    city = city.orEmpty(),
    addressLine1 = address1.orEmpty(),
    addressLine2 = address2.orEmpty(),
    zip = zipCode.orEmpty(),
    shippingAddressCountry = shippingAddressCountry.orEmpty(),
    shippingAddressState = shippingAddressState.orEmpty(),
    shippingAddressCity = shippingAddressCity.orEmpty(),
    shippingAddressLine1 = shippingAddressLine1.orEmpty(),
    shippingAddressLine2 = shippingAddressLine2.orEmpty(),
    shippingAddressZip = shippingAddressZip.orEmpty(),
    bankAcctValStatus = BankAccountValidationStatus.fromInt(bankAcctValStatus),
    bankAcctValStatusDesc = bankAcctValStatusDesc,
    bankName = bank1BankName.orEmpty(),
    bankAccountNumber = bank1EncryptedAccountNo.orEmpty(),
    bankRoutingNumber = bank1RoutingNo.orEmpty(),
    bankAccountType = AccountType.fromInt(bank1AcctType),
    reimbursementMethodList = reimbursementMethodList.orEmpty().map { reimbursementMethodFromInt(it.ReimbursementMethod?.toInt()) },
    mobileNumber = mobilePhone
)
