/*
 * Saves edited contact and address details for the view model's current dependent. It normalizes
 * the address field values and builds shipping values that depend on whether a separate shipping
 * address was chosen. It then copies the existing dependent with only those fields replaced and
 * passes the result to dependentService.updateDependent. Fields not named in the copy, such as
 * name and SSN, keep their stored values.
 */
package profile

import com.zenrador.fismobile.model.profile.DependentDetails
import com.zenrador.fismobile.model.user.UserInfo

suspend fun DependentEditViewModel.updateDependentSubmit(
  userInfo: UserInfo,
  dependentAddressFields: DependentEditViewModel.DependentAddressFields
) {
  // The stored shipping country is read before the copy so it can be kept when a separate shipping
  // address is still in use.
  val shippingAddressCountry: String? = dependent.shippingAddressCountry
  val pan: String = userInfo.pan
  val tpaId: String = userInfo.tpaId
  val employerId: String = userInfo.employerId
  val employeeId: String = userInfo.employeeId
  val phoneInput: String = (dependentAddressFields.emailField.getValue() ?: "").trim()
  val phone: String = phoneInput.filter { it.isDigit() }
  val addressLine1Input: String = (dependentAddressFields.addressLine1Field.getValue() ?: "")
  val addressLine1: String = addressLine1Input.trim()
  val addressLine2Input: String = (dependentAddressFields.addressLine2Field.getValue() ?: "")
  val addressLine2: String = addressLine2Input.trim()
  val cityInput: String = (dependentAddressFields.cityField.getValue() ?: "")
  val city: String = cityInput.trim()
  val state = dependentAddressFields.stateValue
  val zipInput: String = (dependentAddressFields.zipField.getValue() ?: "")
  // Only digits are kept, so "12345-6789" becomes "123456789".
  val zip: String = zipInput.filter { it.isDigit() }.trim()
  // Without a separate shipping address the shipping fields become empty strings rather than null,
  // overwriting what was stored. With one, a field whose value is unset stays null.
  val shippingAddressLine1: String? = if (dependentAddressFields.shippingAddressDifferent) { dependentAddressFields.shippingAddressLine1Field.getValue()?.trim() } else ""
  val shippingAddressLine2: String? = if (dependentAddressFields.shippingAddressDifferent) { dependentAddressFields.shippingAddressLine2Field.getValue()?.trim() } else ""
  val shippingAddressCity: String? = if (dependentAddressFields.shippingAddressDifferent) { dependentAddressFields.shippingCityField.getValue()?.trim() } else ""
  val shippingAddressZip: String? = if (dependentAddressFields.shippingAddressDifferent) { dependentAddressFields.shippingZipField.getValue()?.trim()?.filter { it.isDigit() } } else ""
  val shippingAddressState: String? = if (dependentAddressFields.shippingAddressDifferent) dependentAddressFields.shippingStateValue else ""
  // Keep the stored shipping country, defaulting to "US" when none is set
  val shippingCountry: String? = if (dependentAddressFields.shippingAddressDifferent) {
    if (shippingAddressCountry.isNullOrBlank()) "US" else shippingAddressCountry
  } else {
    ""
  }
  // copy replaces only the listed fields, and country is always set to "US".
  val details: DependentDetails = dependent.copy(
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    city = city,
    country = "US",
    phone = phone,
    shippingAddressCity = shippingAddressCity,
    shippingAddressCountry = shippingCountry,
    shippingAddressLine1 = shippingAddressLine1,
    shippingAddressLine2 = shippingAddressLine2,
    shippingAddressState = shippingAddressState,
    shippingAddressZip = shippingAddressZip,
    state = state,
    zip = zip
  )
  // Nothing is returned, and any exception from the service call propagates to the caller.
  dependentService.updateDependent(pan, tpaId, employerId, employeeId, details)
}
