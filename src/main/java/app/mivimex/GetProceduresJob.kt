/*
 * Looks up procedures by text, keyed by uuid; queries under three characters skip the request.
 */
package app.mivimex

suspend fun QuanoTixViewModel.getProcedures(query: String): Map<String, String> {
    if (query.length < 3) return mapOf()

    val response = quanoTixService.loadProcedures(search = query)
    return response.data?.mapNotNull { it.uuid?.let { uuid -> uuid to (it.display ?: "") } }.orEmpty().toMap()
}
