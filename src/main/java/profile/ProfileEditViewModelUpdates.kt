package profile

import androidx.lifecycle.viewModelScope
import com.wage_parity.fismobile.R

/**
 * Sends the edited profile; the saved user arrives through profileUser. A form filled by
 * populateFields (the edit profile screen) sends its contact and address fields with the chosen
 * reimbursement method; otherwise (the reimbursement method screen) only the method is sent.
 */
fun ProfileEditViewModel.updateProfile() {
    val fields = profileFields
    val edited = populatedUser
    // The state picked in the spinner (stateIndex), as its code: "IL|Illinois" -> "IL".
    val states = getApplication<android.app.Application>().resources.getStringArray(R.array.states)
    val state = states.getOrNull(fields.stateIndex)?.substringBefore('|').orEmpty()
    profileUser.loadInScopeWithUser(viewModelScope) { user, _ ->
        if (edited == null) {
            employeeService.updateEmployeeReimbursementMethod(
                user.pan, user.tpaId, user.employerId, user.employeeId, fields.reimbursementMethod
            )
        } else {
            employeeService.updateEmployeeFull(
                clientId = user.pan,
                token = user.tpaId,
                companyId = user.employerId,
                employeeId = user.employeeId,
                reimbursementMethod = fields.reimbursementMethod,
                // As typed (EmailTextWatcher / PhoneTextWatcher keep the plain text in email / phone).
                email = fields.email.ifBlank { fields.emailField.getValue() },
                jobTitle = null,
                firstName = edited.firstName,
                middleName = edited.middleInitial,
                lastName = edited.lastName,
                // The form's phone is the home number (populateFields fills it from ProfileUser.phone).
                mobilePhone = edited.mobileNumber,
                homePhone = fields.phone.ifBlank { fields.phoneField.getValue() },
                address1 = fields.addressLine1Field.getValue(),
                address2 = fields.addressLine2Field.getValue(),
                city = fields.cityField.getValue(),
                state = state,
                zipCode = fields.zipField.getValue(),
                hasStreetAddress = !fields.addressLine1Field.getValue().isNullOrBlank()
            )
        }
    }
}

/**
 * Checks every field of the form; the invalid ones are reported through errorsState (the
 * screen focuses the first), and only a valid form is sent.
 */
fun ProfileEditViewModel.validateAndUpdate() {
    val fields = profileFields
    val checks = mutableListOf(
        fields.emailField to ProfileValidationError.EMAIL_ERROR,
        fields.phoneField to ProfileValidationError.PHONE_ERROR,
        fields.addressLine1Field to ProfileValidationError.ADDRESS_ERROR,
        fields.cityField to ProfileValidationError.CITY_ERROR,
        fields.zipField to ProfileValidationError.ZIP_ERROR
    )
    if (fields.shippingAddressDifferent) {
        checks += fields.shippingAddressLine1Field to ProfileValidationError.SHIPPING_ADDRESS_ERROR
        checks += fields.shippingCityField to ProfileValidationError.SHIPPING_CITY_ERROR
        checks += fields.shippingZipField to ProfileValidationError.SHIPPING_ZIP_ERROR
    }
    val errors = checks.filter { (field, _) -> !field.isValid() }.map { it.second }
    focusedError.clear()
    focusedError.addAll(errors)
    if (errors.isEmpty()) {
        updateProfile()
    } else {
        checks.forEach { (field, _) -> field.markSubmitted() }
        errorsState.value = errors
    }
}
