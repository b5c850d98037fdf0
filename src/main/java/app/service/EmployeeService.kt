/*
 * Reads and updates an employee's profile through an employee API. Every method first calls
 * api.employee or api.employeeContact with the token and ids. Each update then takes a copy of the
 * fetched record with chosen fields replaced and sends it through apiGateway.updateEmployee,
 * together with clientId. Results are turned into a ProfileUser by toProfileUser using companyId
 * and employeeId. No state is kept between calls, so every update is one read followed by one
 * write.
 */
package app.service

import com.zenrador.fismobile.api.employee.ApiEmployeeService
import com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.contactus.EmployeeContact
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.reimbursementMethodInt
import app.core.log
import util.toProfileUser

class EmployeeService(
    private val api: ApiEmployeeService,
    val apiGateway: EmployeeApiServiceGateway
) {
    /**
     * Fetches the record, logs it and maps it to a profile using the ids passed in.
     */
    suspend fun fetchEmployee(
        token: String?,
        companyId: String?,
        employeeId: String?
    ): ProfileUser = with(api.employee(token, companyId, employeeId)) {
        // Inside with, a plain this is the fetched response, so the label makes the service the
        // receiver of log instead.
        this@EmployeeService.log("Employee response: $this")
        toProfileUser(companyId, employeeId)
    }

    suspend fun employeeContact(
        token: String?,
        companyId: String?,
        employeeId: String?
    ): EmployeeContact = with(api.employeeContact(token, companyId, employeeId)) {
        // The response's contact fields are passed in notes, phone, URL order.
        EmployeeContact(ContactNotes, ContactPhone, ContactURL)
    }

    // Each update fetches the current employee and sends it back with only the given fields changed.
    suspend fun updateEmployeeEmail(
        clientId: String?,
        token: String?,
        companyId: String?,
        employeeId: String?,
        email: String?
    ): ProfileUser = with(api.employee(token, companyId, employeeId)) {
        apiGateway.updateEmployee(
            clientId,
            token,
            companyId,
            employeeId,
            copy(employeeLoginEmail = email)
        )
        // The profile is built from the record fetched before the update, not from anything the
        // gateway returns.
        toProfileUser(companyId, employeeId)
    }

    suspend fun updateEmployeeFull(
        clientId: String?,
        token: String?,
        companyId: String?,
        employeeId: String?,
        reimbursementMethod: ReimbursementMethod?,
        email: String?, jobTitle: String?, firstName: String?, middleName: String?, lastName: String?,
        mobilePhone: String?, homePhone: String?,
        address1: String?, address2: String?, city: String?, state: String?, zipCode: String?,
        hasStreetAddress: Boolean
    ): ProfileUser = with(api.employee(token, companyId, employeeId)) {
        val reimbursement = reimbursementMethodInt(reimbursementMethod)
        // Without an address all address fields are sent empty; a blank stored country falls back to "US".
        val street1 = if (hasStreetAddress) address1 else ""
        val street2 = if (hasStreetAddress) address2 else ""
        // These locals shadow the parameters of the same name. Each initializer still reads the
        // parameter, because a local is not in scope inside its own initializer.
        val city = if (hasStreetAddress) city else ""
        val state = if (hasStreetAddress) state else ""
        val zipCode = if (hasStreetAddress) zipCode else ""
        // The elvis binds inside the true branch. With hasStreetAddress true, a stored country of
        // null or "" gives "US", while "CA" stays "CA". With hasStreetAddress false the result is
        // "".
        val country = if (hasStreetAddress) country?.takeIf { it.isNotBlank() } ?: "US" else ""
        // Every named field in copy is replaced, so a null argument is copied as null rather than
        // keeping the stored value.
        apiGateway.updateEmployee(
            clientId,
            token,
            companyId,
            employeeId,
            copy(
                firstName = firstName, middleName = middleName, lastName = lastName,
                jobTitle = jobTitle,
                employeeLoginEmail = email, address1 = street1, address2 = street2, country = country,
                mobilePhone = mobilePhone,
                homePhone = homePhone,
                reimbursementMethod = reimbursement,
                city = city, state = state, zipCode = zipCode
            )
        )
        // As in updateEmployeeEmail, the result is mapped from the fetched record, not from the
        // gateway's reply.
        toProfileUser(companyId, employeeId)
    }

    suspend fun updateEmployeeReimbursementMethod(
        clientId: String?,
        token: String?,
        companyId: String?,
        employeeId: String?,
        reimbursementMethod: ReimbursementMethod?
    ): ProfileUser = with(api.employee(token, companyId, employeeId)) {
        // The local shadows the parameter, so the copy below gets the value converted by
        // reimbursementMethodInt rather than the ReimbursementMethod itself.
        val reimbursementMethod = reimbursementMethodInt(reimbursementMethod)
        // Like updateEmployeeShort, this returns the profile mapped from the gateway's response.
        apiGateway.updateEmployee(
            clientId,
            token,
            companyId,
            employeeId,
            copy(reimbursementMethod = reimbursementMethod)
        ).toProfileUser(companyId, employeeId)
    }

    suspend fun updateEmployeeShort(
        clientId: String?,
        token: String?,
        companyId: String?,
        employeeId: String?,
        bankAccountNumber: String?,
        bankRoutingNumber: String?,
        bankName: String?,
        accountType: AccountType?,
        reimbursementMethod: ReimbursementMethod?
    ): ProfileUser = with(api.employee(token, companyId, employeeId)) {
        // A null accountType gives a null bank1AcctType. The account number is stored in
        // bank1EncryptedAccountNo exactly as passed, with no change made here.
        apiGateway.updateEmployee(
            clientId,
            token,
            companyId,
            employeeId,
            copy(
                bank1EncryptedAccountNo = bankAccountNumber,
                bank1AcctType = accountType?.value,
                bank1RoutingNo = bankRoutingNumber,
                bank1BankName = bankName,
                reimbursementMethod = reimbursementMethodInt(reimbursementMethod)
            )
        ).toProfileUser(companyId, employeeId)
    }
}
