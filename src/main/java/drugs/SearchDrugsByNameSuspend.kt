/*
 * Returns the query with the drugs whose product name is not empty; a query under three characters
 * skips the service and gets an empty list.
 */
package drugs

import com.zenrador.fismobile.api.ApiDrug

suspend fun DrugViewModel.searchDrugsByName(name: String): Pair<String, List<ApiDrug>> {
    return if (name.length < 3) name to listOf() else name to drugsService.searchDrugs(name)
        .filter { !it.productName.isNullOrEmpty() }
}
