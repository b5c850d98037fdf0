/*
 * Looks up specialities by text, keyed by uuid, with an empty name where display is missing.
 */
package app.mivimex

suspend fun QuanoTixViewModel.getSpecialities(query: String): Map<String, String> {
    if (query.length < 3) return mapOf()

    val response = quanoTixService.loadSpecialities(search = query)
    return response.results?.mapNotNull { it.uuid?.let { uuid -> uuid to (it.display ?: "") } }.orEmpty().toMap()
}
