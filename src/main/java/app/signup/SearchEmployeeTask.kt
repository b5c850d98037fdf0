package app.signup

import com.zenrador.fismobile.model.signup.SearchEmployeeResponse

/**
 * The employee search of the sign-up employee screen (RegistrationViewModel.searchEmployee); a null
 * first value is sent as an empty string, like the others.
 */
class SearchEmployeeTask(
    private val viewModel: RegistrationViewModel,
    private val ssn: String?,
    private val employerId: String,
    private val searchParam1: String,
    private val searchParam2: String,
    private val searchParam3: String,
    private val searchParam4: String
) {
    suspend operator fun invoke(): SearchEmployeeResponse? =
        viewModel.searchEmployee(ssn.orEmpty(), employerId, searchParam1, searchParam2, searchParam3, searchParam4)
}
