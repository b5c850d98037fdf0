/*
 * Creates a new dependent for the signed-in employee and returns the dependent id it generated. It
 * first fetches the employee profile and the existing dependents. From these it builds a dependent
 * id: a prefix taken from the employee's name, or the employee id, or random characters, plus a
 * numbered suffix that no existing dependent uses. It then reads and normalizes the view model's
 * form fields into a DependentDetails and copies that, field by field, into an
 * ApiAddDependentRequest sent through the API gateway. Only after that call returns does it
 * optionally request a card for the new id.
 */
package profile

import android.text.TextUtils
import app.core.DateFormats
import com.zenrador.fismobile.api.profile.dependent.ApiAddDependentRequest
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.DependentDetails
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo
import java.util.Locale
import java.util.Random

suspend fun DependentEditorViewModel.addDependentSubmit(
  userInfo: UserInfo,
  accountList: List<Account>,
  requestCard: Boolean
): String {
  // Both lookups run one after the other before any form data is read.
  val employee: ProfileUser = employeeService.fetchEmployee(
    userInfo.tpaId,
    userInfo.employerId,
    userInfo.employeeId
  )
  val firstName: String = employee.firstName
  val lastName: String = employee.lastName
  val employeeId: String = userInfo.employeeId
  // A null result is treated like an empty list, so there are no ids to avoid and numbering starts
  // from zero.
  val dependents: List<Dependent>? = dependentService.getDependents(
    userInfo.tpaId,
    userInfo.employerId,
    userInfo.employeeId
  )
  val strippedFirstName: String = stripToAlphanumeric(firstName)
  val strippedLastName: String = stripToAlphanumeric(lastName)
  val strippedEmployeeId: String = stripToAlphanumeric(employeeId)
  // The prefix is the first letter of the stripped first name followed by the stripped last name,
  // so "Jane" and "Doe" give "JDoe". An empty first name adds nothing.
  val firstInitial: String
  if (strippedFirstName.isEmpty()) {
    firstInitial = ""
  } else {
    firstInitial = strippedFirstName.substring(0, 1)
  }
  var baseName: String = firstInitial + strippedLastName
  // If both name parts strip to nothing, the stripped employee id is used instead.
  if (TextUtils.isEmpty(baseName)) {
    baseName = strippedEmployeeId
  }
  val strippedBaseName = stripToAlphanumeric(baseName)
  val idPrefix: String
  if (strippedBaseName.isEmpty()) {
    // No usable name or employee id: fall back to a random 24-character prefix
    val chars =
      "abcdefghijklmnopqrstuvwxyz1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
    // Builds 24 characters, each picked on its own from the 62-character alphabet above.
    val randomBuilder = StringBuilder(24)
    val random = Random()
    for (i in 0..23) {
      randomBuilder.append(chars[random.nextInt(chars.size)])
    }
    idPrefix = randomBuilder.toString()
  } else {
    // Bases longer than 25 characters are cut to their first 24, while a base of exactly 25 is
    // kept whole. A 30-character base yields 24 characters and a 25-character one stays at 25.
    val length = strippedBaseName.length
    idPrefix = if (length > 25) {
      strippedBaseName.substring(0, 24)
    } else {
      strippedBaseName
    }
  }
  // Blank ids are skipped, so they can never block a candidate.
  val existingIds: java.util.HashSet<String> = java.util.HashSet<String>()
  if (dependents != null) {
    for (dependent in dependents) {
      if (!dependent.dependentId.isBlank()) {
        existingIds.add(dependent.dependentId)
      }
    }
  }
  // Pick the first "<prefix>D<nnnn>" id not used by an existing dependent
  var size = dependents?.size ?: 0
  var dependentId: String
  var isUnique: kotlin.Boolean = false
  // Candidates start at one past the existing dependent count and count upward until one is free.
  // With prefix "JDoe" and two dependents it tries "JDoeD0003", then "JDoeD0004" if that is taken.
  // %04d pads to four digits, but numbers over 9999 simply print wider.
  do {
    val nextSize = size + 1
    dependentId = java.lang.String.format(
      Locale.US,
      "%s%s%04d",
      idPrefix,
      "D",
      Integer.valueOf(nextSize)
    )
    if (existingIds.contains(dependentId)) {
      size = nextSize
    } else {
      isUnique = true
      size = nextSize
    }
  } while (!isUnique)
  val pan: String = userInfo.pan
  val tpaId: String = userInfo.tpaId
  val employerId: String = userInfo.employerId
  val requestEmployeeId: String = userInfo.employeeId
  // Unset text fields default to empty strings. Names, initial, address and city are trimmed,
  // while SSN, phone and zip keep only digits, so "555-123-4567" becomes "5551234567".
  val firstNameInput: String = (form.firstName.getValue() ?: "")
  val dependentFirstName: String = firstNameInput.trim()
  val lastNameInput: String = (form.lastName.getValue() ?: "")
  val dependentLastName: String = lastNameInput.trim()
  val middleInitialInput: String = (form.initial.getValue() ?: "")
  val middleInitial: String = middleInitialInput.trim()
  val ssnInput: String = (form.ssn.getValue() ?: "")
  val ssn: String = ssnInput.filter { it.isDigit() }
  val phoneInput: String = (form.phone.getValue() ?: "")
  val phone: String = phoneInput.filter { it.isDigit() }
  val addressLine1Input: String = (form.address.getValue() ?: "")
  val addressLine1: String = addressLine1Input.trim()
  val addressLine2Input: String = (form.address2.getValue() ?: "")
  val addressLine2: String = addressLine2Input.trim()
  val cityInput: String = (form.city.getValue() ?: "")
  val city: String = cityInput.trim()

  val state = form.state
  val zipInput: String = (form.zip.getValue() ?: "")
  val zip: String = zipInput.filter { it.isDigit() }

  // When shipping is not required every shipping field is null; otherwise each keeps its form
  // value, which may itself be null.
  val shippingAddressLine1: String? = if (form.shippingRequired) form.shippingAddress.getValue()?.trim() else null
  val shippingAddressLine2: String? = if (form.shippingRequired) form.shippingAddress2.getValue()?.trim() else null
  val shippingAddressCity: String? = if (form.shippingRequired) form.shippingCity.getValue()?.trim() else null
  val shippingAddressZip: String? = if (form.shippingRequired) form.shippingZip.getValue()?.filter { it.isDigit() } else null
  val shippingAddressState: String? = if (form.shippingRequired) form.shippingState else null

  var shippingAddressCountry: String? = "US"
  // The shipping country is "US" only when shipping is required and a non-blank shipping city was
  // entered.
  if (!form.shippingRequired || form.shippingCity.getValue().isNullOrBlank()) {
    shippingAddressCountry = null
  }
  val hasRelationship = form.hasRelationship
  val genderCode = form.gender.genderCode
  // A missing relationship selection is sent as code 0.
  val relationshipCode = form.relationship?.relationshipCode ?: 0
  val birthDate = form.birthDate
  // All account ids are joined into one comma-separated string inside a single-element list, so
  // accounts "A1" and "B2" give ["A1,B2"]. An empty account list sends null.
  val flexAccountIds: List<String>? = if (!accountList.isEmpty()) {
    listOf(
      accountList.joinToString(",") { it.flexAccountId }
    )
  } else {
    null
  }

  val dependentDetails = DependentDetails(
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    birthDate = birthDate,
    city = city,
    country = "US",
    dependentID = dependentId,
    dependentSSN = ssn,
    firstName = dependentFirstName,
    flexAcctIds = flexAccountIds,
    fullTimeStudent = hasRelationship,
    gender = genderCode,
    lastName = dependentLastName,
    middleInitial = middleInitial,
    phone = phone,
    relationship = relationshipCode,
    shippingAddressCity = shippingAddressCity,
    shippingAddressCountry = shippingAddressCountry,
    shippingAddressLine1 = shippingAddressLine1,
    shippingAddressLine2 = shippingAddressLine2,
    shippingAddressState = shippingAddressState,
    shippingAddressZip = shippingAddressZip,
    state = state,
    zip = zip
  )
  // The dependent id goes both in the call's own argument, as an empty string if null, and inside
  // the request body.
  dependentService.apiGateway.addDependent(
    pan,
    tpaId,
    employerId,
    requestEmployeeId,
    dependentDetails.dependentID ?: "",
    ApiAddDependentRequest(
      dependentDetails.addressLine1,
      dependentDetails.addressLine2,
      if (dependentDetails.birthDate != null) DateFormats.compactDate.format(dependentDetails.birthDate) else null,
      dependentDetails.city,
      dependentDetails.dependentID,
      dependentDetails.dependentSSN,
      null,
      dependentDetails.firstName,
      dependentDetails.flexAcctIds,
      dependentDetails.fullTimeStudent,
      dependentDetails.gender,
      dependentDetails.lastName,
      dependentDetails.middleInitial,
      dependentDetails.phone,
      dependentDetails.relationship,
      dependentDetails.shippingAddressCity,
      dependentDetails.shippingAddressLine1,
      dependentDetails.shippingAddressLine2,
      dependentDetails.shippingAddressState,
      dependentDetails.shippingAddressZip,
      dependentDetails.state,
      dependentDetails.zip,
      dependentDetails.country,
      dependentDetails.shippingAddressCountry
    )
  )
  // This runs only after addDependent returns, so if that call throws, no card is requested.
  if (requestCard) {
    cardService.requestNewCard(
      pan,
      tpaId,
      employerId,
      requestEmployeeId,
      dependentId
    )
  }
  return dependentId
}
