/*
 * Produces pharmacy-name suggestions from the view model's search text and ZIP input, returning an
 * empty list until the location is valid and three characters are typed.
 */
package app.pharmacy

class AutocompleteCoroutine(private val viewModel: PharmacyViewModel) {
    suspend operator fun invoke(): List<String> {
        if (!viewModel.locationInput.isValid()) return emptyList()
        val text = viewModel.searchText.get() ?: ""
        if (text.length < 3) return emptyList()
        val radius = viewModel.searchRadius.get()?.toInt() ?: 10
        val zip = viewModel.locationInput.getValue() ?: ""
        val result = viewModel.pharmacyService.searchPharmacies(zip, radius, "%$text")
        return result.mapNotNull { it.name }
    }
}
