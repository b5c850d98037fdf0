/*
 * Wraps a registration API client and turns caller arguments into its request objects, filling in
 * the TPA id, hardware id and IP address from ParametersProvider on each call rather than caching
 * them. Replies are mapped into signup model types, with missing values replaced by defaults where
 * the mapping supplies them. The send-code methods return an RSAId and transaction id, and the
 * validate methods take an rsaId and transactionId as arguments. Apart from its two constructor
 * dependencies, the class holds no state of its own.
 */
package app.service

import logging.Logger2
import app.core.TextConstants
import app.flow.randomErrorOrResult
import com.zenrador.fismobile.api.ApiAnalyzeParams
import com.zenrador.fismobile.api.registration.ApiCreateUserParams
import com.zenrador.fismobile.api.registration.ApiRegistrationSendCodeRequest
import com.zenrador.fismobile.api.registration.ApiRegistrationSendCodeResponse
import com.zenrador.fismobile.api.registration.ApiRegistrationService
import com.zenrador.fismobile.api.registration.ApiRegistrationValidationRequest
import com.zenrador.fismobile.api.registration.ApiRegistrationValidationResponse
import com.zenrador.fismobile.api.registration.ApiRequestSource
import com.zenrador.fismobile.api.registration.ApiSearchEmployeeParams
import com.zenrador.fismobile.api.registration.ApiSearchEmployeeResponse
import com.zenrador.fismobile.model.signup.Employer
import com.zenrador.fismobile.model.signup.RegUserInfo
import com.zenrador.fismobile.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.model.signup.SearchEmployeeResponse
import com.zenrador.fismobile.model.signup.ValidationCodeStatus
import com.zenrador.fismobile.model.user.AnalyzeRequestType

class RegistrationService(
    private val apiService: ApiRegistrationService,
    private val parametersProvider: ParametersProvider
) {

    /**
     * A missing tpaOption in the reply becomes 0, so callers always get a number.
     */
    suspend fun adminOptions(): Long =
        apiService.adminOptions(tpaId = parametersProvider.getTpaId()).tpaOption ?: 0L

    suspend fun createUser(
        cardNumber: String,
        password: String,
        confirmPassword: String,
        firstName: String,
        lastName: String,
        email: String,
        zipCode: String,
        userName: String
    ) {
        // The request nests analyze parameters (CREATE_USER request type, hardware id, IP, fixed
        // text and WCM source) alongside the account fields; the user name goes only into the
        // analyze part.
        val pi = ApiCreateUserParams(
            ApiAnalyzeParams(
                requestType = AnalyzeRequestType.CREATE_USER.type,
                hardwareId = parametersProvider.getHardwareId(),
                ipAddress = parametersProvider.getIpAddress(),
                text = TextConstants.secondText,
                requestSource = ApiRequestSource.WCM.value,
                username = userName
            ),
            cardNumber = cardNumber,
            password = password,
            confirmPassword = confirmPassword,
            firstName = firstName,
            lastName = lastName,
            email = email,
            zipCode = zipCode
        )

        // Nothing is returned to the caller: the reply is only written to the log, so a failure
        // reaches the caller only if this call throws.
        val response = apiService.createUser(pi)

        Logger2.log(this, "Create user response: $response")
    }

    suspend fun searchEmployee(
        cardNumber: String?,
        firstName: String?,
        lastName: String?,
        zipCode: String?
    ): SearchEmployeeResponse? {

        // The nullable search fields are passed through unchanged, and only the TPA id is filled
        // in here.
        val pi = ApiSearchEmployeeParams(
            CardNumber = cardNumber,
            FirstName = firstName,
            LastName = lastName,
            TpaId = parametersProvider.getTpaId(),
            ZipCode = zipCode
        )

        // When randomErrorOrResult yields null, the method returns null instead of a mapped
        // response.
        val response = apiService.searchEmployee(pi).randomErrorOrResult()

        return response?.toSearchEmployeeResponse()
    }

    suspend fun searchEmployee_v14_1(
        email: String,
        employeeId: String,
        employerId: String,
        mobileNumber: String,
        dobString: String,
        ssn: String
    ): SearchEmployeeResponse? {

        // This variant searches by email, employee and employer ids, mobile number, date of birth
        // and SSN instead of card number, name and zip code, but goes through the same null check
        // and mapping.
        val pi = ApiSearchEmployeeParams(
            Email = email,
            EmployeeID = employeeId,
            EmployerID = employerId,
            TpaId = parametersProvider.getTpaId(),
            MobileNumber = mobileNumber,
            Dob = dobString,
            Ssn = ssn
        )

        val response = apiService.searchEmployee_v14_1(pi).randomErrorOrResult()

        return response?.toSearchEmployeeResponse()
    }

    suspend fun employers(): List<Employer> {
        // A null list from the API becomes an empty list, so the result is empty rather than null.
        val response = apiService.employers(parametersProvider.getTpaId()).orEmpty()

        // Null ids or names become empty strings, so an employer with id "12" and no name maps to
        // Employer("12", "").
        return response.map { employer ->
            Employer(
                id = employer.employerID.orEmpty(),
                name = employer.employerName.orEmpty()
            )
        }
    }

    suspend fun sendCodeEmail(
        userEmail: String,
        employeeId: String,
        employerId: String,
        userName: String
    ): RegistrationSendCodeResponse {

        // The hardware id, IP address and TPA id come from ParametersProvider; the rest comes from
        // the caller.
        val pi = ApiRegistrationSendCodeRequest(
            employerId = employerId,
            employeeId = employeeId,
            userEmail = userEmail,
            hardwareId = parametersProvider.getHardwareId(),
            ipAddress = parametersProvider.getIpAddress(),
            userName = userName,
            requestSource = ApiRequestSource.WCM.value,
            tpaId = parametersProvider.getTpaId()
        )

        // The RSAId and transaction id in the mapped reply are the values the validate methods
        // take.
        val response = apiService.sendCodeEmail(pi)

        return response.toRegistrationSendCodeResponse()
    }

    suspend fun sendCodeSMS(
        employeeId: String,
        employerId: String,
        mobileNumber: String
    ): RegistrationSendCodeResponse {

        // The SMS request reuses the email request shape. The mobile number travels in userEmail,
        // and userName is sent empty.
        val pi = ApiRegistrationSendCodeRequest(
            employeeId = employeeId,
            employerId = employerId,
            userEmail = mobileNumber,
            hardwareId = parametersProvider.getHardwareId(),
            ipAddress = parametersProvider.getIpAddress(),
            userName = "",
            requestSource = ApiRequestSource.WCM.value,
            tpaId = parametersProvider.getTpaId()
        )

        // Uses the SMS endpoint, but the reply is mapped the same way as the email one.
        val response = apiService.sendCodeSMS(pi)

        return response.toRegistrationSendCodeResponse()
    }

    suspend fun validateCodeEmail(
        employeeId: String,
        employerId: String,
        rsaId: String,
        transactionId: String,
        authCode: String
    ): RegistrationValidationResponse {

        // The rsaId and transactionId arguments are sent as RSAId and TransactionId, and the
        // entered code goes in ValidationCode.
        val pi = ApiRegistrationValidationRequest(
            EmployerId = employerId,
            EmployeeId = employeeId,
            RequestFrom = ApiRequestSource.WCM.value,
            ValidationCode = authCode,
            TpaId = parametersProvider.getTpaId(),
            RSAId = rsaId,
            TransactionId = transactionId
        )

        val response = apiService.validateCodeEmail(pi)

        return response.toValidationResponse()
    }

    suspend fun validateCodeSms(
        employeeId: String,
        employerId: String,
        rsaId: String,
        transactionId: String,
        authCode: String
    ): RegistrationValidationResponse {

        // Builds the same request as validateCodeEmail; only the endpoint called below differs.
        val pi = ApiRegistrationValidationRequest(
            EmployerId = employerId,
            EmployeeId = employeeId,
            RequestFrom = ApiRequestSource.WCM.value,
            ValidationCode = authCode,
            TpaId = parametersProvider.getTpaId(),
            RSAId = rsaId,
            TransactionId = transactionId
        )

        val response = apiService.validateCodeSms(pi)

        return response.toValidationResponse()
    }

    suspend fun regUserInfo(employeeId: String): RegUserInfo {
        // Fields are copied one to one without defaults, so any nulls in the reply pass into
        // RegUserInfo unchanged.
        val response = apiService.regUserInfo(employeeId)

        return RegUserInfo(
            address = response.address,
            city = response.city,
            country = response.country,
            DOB = response.DOB,
            email = response.email,
            firstName = response.firstName,
            lastName = response.lastName,
            middleName = response.middleName,
            mobileNum = response.mobileNum,
            phone = response.phone,
            SSN = response.SSN,
            state = response.state,
            zipCode = response.zipCode
        )
    }

    /**
     * Both search methods share this mapping; a null tpaId becomes "", and a null
     * empeOtpViaSMSOnly becomes false.
     */
    fun ApiSearchEmployeeResponse.toSearchEmployeeResponse(): SearchEmployeeResponse {

        return SearchEmployeeResponse(
            email = this.email,
            employeeId = this.employeeId,
            employeeStatus = this.employeeStatus,
            employerId = this.employerId,
            mobileNumber = this.mobileNumber,
            phone = this.phone,
            tpaId = this.tpaId.orEmpty(),
            empeOtpViaSMSOnly = this.empeOtpViaSMSOnly ?: false
        )
    }

    private fun ApiRegistrationSendCodeResponse.toRegistrationSendCodeResponse(): RegistrationSendCodeResponse {

        // Copies the two values without defaults.
        return RegistrationSendCodeResponse(
            RSAId = this.RSAId,
            transactionId = this.transactionId
        )
    }

    /**
     * Maps the API's string status to a ValidationCodeStatus and passes the error code and
     * description through.
     */
    fun ApiRegistrationValidationResponse.toValidationResponse(): RegistrationValidationResponse {
        // Only the exact string "0" gives STATUS_0; "1", an empty string or null all give OTHER.
        return RegistrationValidationResponse(
            status = ValidationCodeStatus.STATUS_0.takeIf { this.Status == "0" } ?: ValidationCodeStatus.OTHER,
            errorCode = this.ErrorCode,
            errorDescription = this.ErrorDescription
        )
    }
}
