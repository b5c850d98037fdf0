/*
 * Requests a single sign-on URL for the Devenir service and cleans up the returned text.
 */
package app.service

import com.zenrador.fismobile.api.devenir.ApiDevenirParams
import com.zenrador.fismobile.api.devenir.ApiDevenirSSOService

class DevenirSSOService(
    private val api : ApiDevenirSSOService
) {
    suspend fun devenirSSOUrl(tpaId: String,employerId: String,employeeId: String,level: String?): String {
        // Backslashes are removed, along with one leading and one trailing quote, so "\"a\/b\""
        // becomes a/b. A null level is sent as empty, and a null response returns an empty string.
        val url = api.devenirSSOUrl(
            tpaId = tpaId,
            employerId = employerId,
            employeeId = employeeId,
            params = ApiDevenirParams(
                true,
                level ?: ""
            ))?.replace("\\","")?.removePrefix("\"")?.removeSuffix("\"") ?: ""
        return url
    }

}
