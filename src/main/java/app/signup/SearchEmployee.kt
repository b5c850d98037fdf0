/*
 * Forwards an employee search, with SSN, employer id and four extra parameters, unchanged to the
 * registration service's searchEmployee_v14_1 call.
 */
package app.signup

suspend fun RegistrationViewModel.searchEmployee(
    ssn: String,
    employerId: String,
    searchParam1: String,
    searchParam2: String,
    searchParam3: String,
    searchParam4: String
) = registrationService::searchEmployee_v14_1.invoke(
    ssn,
    employerId,
    searchParam1,
    searchParam2,
    searchParam3,
    searchParam4
)
